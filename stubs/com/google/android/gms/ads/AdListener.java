// Stand-in for the ad SDK's listener, which is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here, while the real AdListener also offers onAdFailedToLoad and other
 * callbacks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
