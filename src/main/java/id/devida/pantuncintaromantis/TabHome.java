/*
 * Builds the app's main screen: a tab host with Articles, About and Bookmark tabs, each backed by
 * its own activity, plus a banner ad. The ad is requested at once but stays hidden until its
 * listener reports that an ad has loaded. onCreate also makes sure bookmark.json exists in the
 * private files directory. When it does not, onCreate writes an empty JSON object there, so
 * Bookmark has something to parse.
 */
package id.devida.pantuncintaromantis;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class TabHome extends TabActivity {

    private AdView adView;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab);

        /**
         * TabHost will have Tabs
         */
        final TabHost tabHost = getTabHost();

        final Resources res = getResources();

        adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Hidden right after the request so the layout keeps no space for it; onAdLoaded makes it
        // visible.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        TabHost.TabSpec widgetSpec = null;
        Intent widgetIntent;
        widgetIntent = new Intent().setClass(this, ArticleGroup.class);
        widgetSpec = tabHost.newTabSpec("Articles").setIndicator("Articles", res.getDrawable(R.drawable.articles))
                .setContent(widgetIntent);
        tabHost.addTab(widgetSpec);

        widgetIntent = new Intent().setClass(this, AboutUS.class);
        widgetSpec = tabHost.newTabSpec("About").setIndicator("About", res.getDrawable(R.drawable.about))
                .setContent(widgetIntent);
        tabHost.addTab(widgetSpec);

        widgetIntent = new Intent().setClass(this, Bookmark.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        widgetSpec = tabHost.newTabSpec("Bookmark").setIndicator("Bookmark", res.getDrawable(R.drawable.bookmark))
                .setContent(widgetIntent);
        tabHost.addTab(widgetSpec);

        // Default open first tab
        Log.d("Start", "Setting tab 0 as default");
        tabHost.setCurrentTab(0);

        File bFile = new File(getFilesDir().getPath() + "/bookmark.json");
        if (!bFile.exists()) {
            try {
                // Writes "{}" so that Bookmark's first parse yields an empty object. An
                // IOException is only printed, and Bookmark then falls back to an empty object on
                // its own.
                FileWriter file = new FileWriter(getFilesDir().getPath() + "/bookmark.json");
                file.write("{}");
                file.flush();
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Child indexes 0 to 2 follow the order of the addTab calls above, so adding or removing a
        // tab means changing these lines too.
        tabHost.getTabWidget().getChildAt(0).setBackgroundColor(getResources().getColor(R.color.base_color));
        tabHost.getTabWidget().getChildAt(1).setBackgroundColor(getResources().getColor(R.color.base_color));
        tabHost.getTabWidget().getChildAt(2).setBackgroundColor(getResources().getColor(R.color.base_color));
    }
}
