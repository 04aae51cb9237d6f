// Stand-in for the ad SDK's banner view, which is not rebuilt here: no network, it shows a plain
// placeholder ad and reports it loaded to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the real banner, this fetches nothing and never fails: it shows the text "Ad" and
     * posts onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
