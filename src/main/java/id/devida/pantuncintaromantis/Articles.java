/*
 * Takes the title and url extras and loads the url into the shared WebView with the title as the
 * screen title, then keeps both fields for the menu actions. Menu ids 1 to 3 are assigned in
 * onCreateOptionsMenu and matched by the switch in onOptionsItemSelected, so the two places must
 * change together. Bookmarking reads the whole JSON object from the files directory, toggles one
 * key and writes it all back, so the file must already exist, as TabHome creates it holding "{}".
 */
package id.devida.pantuncintaromantis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * Shows one article: the extras "title" and "url" from Titles or Bookmark. The menu bookmarks it
 * in bookmark.json (key = url, value = title), shares it, or sends a message.
 */
public class Articles extends Activity {

    String title;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitle(title);
        ((WebView) findViewById(R.id.web)).loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Bookmark");
        menu.add(0, 2, 0, "Share");
        menu.add(0, 3, 0, "Send Message");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                bookmark();
                return true;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, title);
                // The shared text is always the fixed Constant.URL_SHARE, not this article's url;
                // only the subject changes from one article to the next.
                share.putExtra(Intent.EXTRA_TEXT, Constant.URL_SHARE);
                startActivity(share);
                return true;
            case 3:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constant.EMAIL)));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bookmark() {
        File bFile = new File(getFilesDir().getPath() + "/bookmark.json");
        try {
            // The buffer takes the file's current length; a missing file makes FileInputStream
            // throw, and the catch below absorbs it, so nothing is saved and no toast appears.
            byte[] data = new byte[(int) bFile.length()];
            DataInputStream stream = new DataInputStream(new FileInputStream(bFile));
            try {
                stream.readFully(data);
            } finally {
                stream.close();
            }
            JSONObject jObject = new JSONObject(new String(data, Charset.defaultCharset()));
            String message;
            // Pressing it twice on the same page adds the page and then removes it, so each url
            // appears at most once; removing the only entry leaves the file as "{}".
            if (jObject.has(url)) {
                jObject.remove(url);
                message = "Bookmark removed";
            } else {
                jObject.put(url, title);
                message = "Bookmark added";
            }
            // FileWriter truncates the file and writes the whole object back, but it is reached
            // only after the read and parse have succeeded.
            FileWriter file = new FileWriter(bFile);
            file.write(jObject.toString());
            file.close();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
