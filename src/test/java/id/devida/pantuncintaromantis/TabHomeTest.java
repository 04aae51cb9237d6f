package id.devida.pantuncintaromantis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Checks TabHome's start-up state and the contents of the Articles tab. The first test stops after
 * create to see the banner still hidden, the three tabs in the base colour and bookmark.json
 * written as "{}". It then resumes and idles the looper so the stub AdView's posted onAdLoaded
 * runs, and finally creates TabHome again over an existing file. The static helpers are shared
 * with ScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {

    static File bookmarkFile() {
        // This is the same path that Articles.bookmark builds from getFilesDir, so both tests and
        // app read one file.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmark.json");
    }

    static Titles titles(TabHome home) {
        // TabHome's activity manager holds ArticleGroup under the id "Articles", and ArticleGroup
        // holds Titles under the id "Titles", so the lookup takes two levels.
        ArticleGroup group = (ArticleGroup) home.getLocalActivityManager().getActivity("Articles");
        return (Titles) group.getLocalActivityManager().getActivity("Titles");
    }

    @Test
    public void startsWithThreeTabsHiddenBannerAndBookmarkFile() throws Exception {
        // Only create has run, so the ad listener has not fired yet and the banner must still be
        // GONE.
        ActivityController<TabHome> controller = Robolectric.buildActivity(TabHome.class).create();
        TabHome home = controller.get();
        View adView = home.findViewById(R.id.adView);
        assertEquals(View.GONE, adView.getVisibility());

        TabWidget tabs = home.getTabHost().getTabWidget();
        assertEquals(3, tabs.getTabCount());
        assertEquals(0, home.getTabHost().getCurrentTab());
        int base = home.getResources().getColor(R.color.base_color);
        for (int i = 0; i < 3; i++) {
            assertEquals(base, ((ColorDrawable) tabs.getChildAt(i).getBackground()).getColor());
        }
        assertEquals("{}", new String(Files.readAllBytes(bookmarkFile().toPath())));

        controller.start().resume().visible();
        // Idling runs the onAdLoaded callback that the stub AdView posted in loadAd, after which
        // the banner is expected to be VISIBLE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());

        FileWriter file = new FileWriter(bookmarkFile());
        file.write("{\"u\":\"t\"}");
        file.close();
        // A second create must leave an existing file as it was, so "{}" is written only when
        // there is no file yet.
        Robolectric.buildActivity(TabHome.class).create();
        assertEquals("{\"u\":\"t\"}", new String(Files.readAllBytes(bookmarkFile().toPath())));
    }

    @Test
    public void articlesTabListsFifteenTitlesWithRoundedEnds() {
        ListView list = (ListView) titles(Robolectric.buildActivity(TabHome.class).setup().get())
                .findViewById(R.id.mylist);
        assertEquals(15, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        View last = list.getAdapter().getView(14, null, list);
        assertEquals(Constant.ARTICLE_TITLES[14], ((TextView) last.findViewById(R.id.name)).getText());
        // Only the first and last of the 15 rows get rounded backgrounds, top and bottom
        // respectively.
        assertEquals(R.drawable.ic_graphic_round_top, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_graphic_round_bottom, shadowOf(last.getBackground()).getCreatedFromResId());
    }
}
