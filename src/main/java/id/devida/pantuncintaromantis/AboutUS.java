/*
 * Inflates the shared article layout and points its WebView at Constant.ABOUT, so About reuses the
 * same layout and web id that Articles loads pages into.
 */
package id.devida.pantuncintaromantis;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Content of the About tab: the page at Constant.ABOUT.
 */
public class AboutUS extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article);
        ((WebView) findViewById(R.id.web)).loadUrl(Constant.ABOUT);
    }
}
