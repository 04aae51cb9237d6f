/*
 * Shows the fixed list of article titles from Constant and opens Articles for the chosen one,
 * passing its title and asset URL. CAdapter draws the rows, rounding the first and last ones. The
 * back button must be pressed twice within two seconds to leave.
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

public class Titles extends Activity {

	/**
	 * Both fields refer to the Constant arrays themselves, and a row's position indexes them in
	 * parallel.
	 */
	String[] article = Constant.ARTICLE_URLS;
	String[] heads = Constant.ARTICLE_TITLES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);

		ListView lv = (ListView) findViewById(R.id.mylist);
		CAdapter adapter = new CAdapter(this, R.layout.row, heads);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, final View view,
                                    int position, long arg) {
				Intent i = new Intent(Titles.this, Articles.class);
				i.putExtra("title", heads[position]);
				i.putExtra("url", article[position]);
				startActivity(i);
			}
		});

	}

	public class CAdapter extends ArrayAdapter<String> {
		Context c;

		public CAdapter(Context context, int textViewResourceId,
                        String[] objects) {
			// The adapter counts and renders the outer heads array, so the row count equals
			// ARTICLE_TITLES.length.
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
			// With the 15 titles, row 0 gets the rounded top and row 14 the rounded bottom, while
			// rows 1 to 13 keep the layout default.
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

	/**
	 * Separate from Bookmark's field of the same name, so a press in one activity does not count
	 * toward exiting the other.
	 */
	private static long back_pressed;

	@Override
	public void onBackPressed() {
		if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
        }else{
            Toast.makeText(getBaseContext(), "Press Again To Exit", Toast.LENGTH_SHORT).show();
        }
		back_pressed = System.currentTimeMillis();
	}

}
