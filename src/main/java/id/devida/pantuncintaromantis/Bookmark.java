/*
 * Lists the user's bookmarks from bookmark.json in the app's private files directory, where each
 * JSON key is an article URL and its value is the title shown. onCreate parses the file into a
 * JSONObject, copies the keys and values into two parallel arrays, and binds the titles to the
 * list through CAdapter. Tapping a row opens Articles with the title and URL at that same index. A
 * back press exits only when it follows another within two seconds.
 */
package id.devida.pantuncintaromantis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Bookmark extends Activity {

    String[] article;
    String[] heads;
    JSONObject jObject = null;
    /**
     * Static, so every Bookmark instance shares these lists; onCreate clears both before refilling
     * them, which stops entries from an earlier visit from piling up.
     */
    static List<String> listarticle = new ArrayList<String>();
    static List<String> listheads = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_bookmark);

        try {
            // TabHome writes "{}" to this same path when the file is missing, so the first read
            // finds an empty object.
            File bookmarkFile = new File(getFilesDir().getPath() + "/bookmark.json");
            FileInputStream stream = new FileInputStream(bookmarkFile);
            String jString = null;
            try {
                FileChannel fc = stream.getChannel();
                // Maps the whole file, from offset 0 to its current size, read-only; it is then
                // decoded with the platform default charset.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

                jString = Charset.defaultCharset().decode(bb).toString();
            } finally {
                stream.close();
            }

            jObject = new JSONObject(jString);
        } catch (Exception e) {
            // Any failure, such as a missing file or text that is not valid JSON, falls back to an
            // empty object, so the list shows no rows.
            jObject = new JSONObject();
        }


        Iterator<String> iter = jObject.keys();
        article = null;
        heads = null;
        listarticle.clear();
        listheads.clear();
        while (iter.hasNext()) {
            String key = iter.next();
            listarticle.add(key);

            try {
                Object value = jObject.get(key);
                listheads.add(value.toString());
            } catch (JSONException e) {
                // Something went wrong!
            }
        }

        article = listarticle.toArray(new String[listarticle.size()]);
        heads = listheads.toArray(new String[listheads.size()]);

        ListView lv = (ListView) findViewById(R.id.mylist1);
        if (heads != null) {
            CAdapter adapter = new CAdapter(this, R.layout.row, heads);
            lv.setAdapter(adapter);
        }

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, final View view, int position, long arg) {
                Intent i = new Intent(Bookmark.this, Articles.class);
                // The same position indexes both arrays, so the title and URL sent to Articles
                // come from one bookmark entry.
                i.putExtra("title", heads[position]);
                i.putExtra("url", article[position]);
                startActivity(i);
            }
        });

    }

    public class CAdapter extends ArrayAdapter<String> {
        Context c;

        public CAdapter(Context context, int textViewResourceId, String[] objects) {
            super(context, R.layout.row, heads);
            c = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater l = (LayoutInflater) c
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View row = l.inflate(R.layout.row, parent, false);
            TextView tv = (TextView) row.findViewById(R.id.name);
            tv.setText(heads[position]);

            RelativeLayout ll = (RelativeLayout) row.findViewById(R.id.ll);
            // Row 0 gets the rounded-top background and the last row gets the rounded-bottom one,
            // while middle rows keep the layout default. With one bookmark, position 0 matches
            // first, so that row gets only the top shape.
            if (position == 0) {
                ll.setBackgroundResource(R.drawable.ic_graphic_round_top);
            } else {
                if (position == heads.length - 1) {
                    ll.setBackgroundResource(R.drawable.ic_graphic_round_bottom);
                }
            }

            return row;
        }
    }

    private static long back_pressed;

    @Override
    public void onBackPressed() {
        // Exits only if the previous press was under 2000 ms ago: a press at t shows the toast,
        // and a press at t+1500 calls super. The first press shows the toast because back_pressed
        // starts at 0.
        if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
        }else{
            Toast.makeText(getBaseContext(), "Press Again To Exit", Toast.LENGTH_SHORT).show();
        }
        back_pressed = System.currentTimeMillis();
    }

}
