package id.devida.pantuncintaromantis;

import static id.devida.pantuncintaromantis.TabHomeTest.bookmarkFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app's screens end to end under Robolectric, building TabHome or Articles, clicking
 * list rows and menu items, and checking the intents that get started, the URLs loaded into the
 * WebView, the toasts shown and the contents of bookmark.json. Started intents are collected in
 * the application shadow's queue, which nextStarted drains one at a time, so assertions must
 * follow launch order. Building TabHome also creates the bookmark file that the bookmark tests
 * rely on, and the bookmark tab is forced to reload by switching away from it and back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Intent nextStarted() {
        // Each call removes the intent from the queue, so a second call returns the next launch,
        // or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void click(ListView list, int position) {
        // Runs pending main-looper work first so that the list and its adapter are ready before
        // the click is dispatched.
        shadowOf(Looper.getMainLooper()).idle();
        // The row position doubles as the id argument, since the tests only check the intent that
        // the click starts.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String lastUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl();
    }

    private static Articles article(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Articles.class)
                .putExtra("title", title).putExtra("url", url);
        // This launches Articles directly with the two extras and skips Titles, so the tests can
        // pick any title and url pair.
        return Robolectric.buildActivity(Articles.class, intent).setup().get();
    }

    private static ListView reopenBookmarkTab(TabHost tabs, String json) throws Exception {
        Files.write(bookmarkFile().toPath(), json.getBytes());
        // Switching to tab 0 first makes the move to tab 2 a real tab change, and that change is
        // what makes Bookmark re-read the file just written.
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(2);
        return (ListView) tabs.getCurrentView().findViewById(R.id.mylist1);
    }

    @Test
    public void tappingATitleOpensItsPoem() throws Exception {
        TabHome home = Robolectric.buildActivity(TabHome.class).setup().get();
        // Row 4 is expected to launch Articles with ARTICLE_TITLES[4] as its title and
        // ARTICLE_URLS[4] as the loaded page.
        click((ListView) TabHomeTest.titles(home).findViewById(R.id.mylist), 4);
        Intent intent = nextStarted();
        assertEquals(Articles.class.getName(), intent.getComponent().getClassName());
        Articles articles = Robolectric.buildActivity(Articles.class, intent).setup().get();
        assertEquals(Constant.ARTICLE_TITLES[4], articles.getTitle());
        assertEquals(Constant.ARTICLE_URLS[4], lastUrl(articles));
        for (String url : Constant.ARTICLE_URLS) {
            home.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void bookmarkActionAddsThenRemovesThePage() throws Exception {
        // Building TabHome creates bookmark.json as "{}", which Articles.bookmark needs before it
        // can add anything.
        Robolectric.buildActivity(TabHome.class).setup();
        Articles articles = article(Constant.ARTICLE_TITLES[2], Constant.ARTICLE_URLS[2]);
        shadowOf(articles).clickMenuItem(1);
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(bookmarkFile().toPath())));
        assertEquals(Constant.ARTICLE_TITLES[2], saved.getString(Constant.ARTICLE_URLS[2]));
        assertEquals(1, saved.length());
        shadowOf(articles).clickMenuItem(1);
        // The second press removes the only key, so the object is written back empty.
        assertEquals("{}", new String(Files.readAllBytes(bookmarkFile().toPath())));
    }

    @Test
    public void bookmarkTabListsTheFileAnewAndOpensAPage() throws Exception {
        TabHost tabs = Robolectric.buildActivity(TabHome.class).setup().get().getTabHost();
        // A single-entry object such as this one should give exactly one row, whose click carries
        // that value as the title and that key as the url.
        ListView list = reopenBookmarkTab(tabs, "{\"file:///android_asset/kata9.html\":\"Pantun Cinta 9\"}");
        assertEquals(1, list.getAdapter().getCount());
        click(list, 0);
        Intent intent = nextStarted();
        assertEquals("Pantun Cinta 9", intent.getStringExtra("title"));
        assertEquals("file:///android_asset/kata9.html", intent.getStringExtra("url"));

        assertEquals(2, reopenBookmarkTab(tabs, "{\"a\":\"A\",\"b\":\"B\"}").getAdapter().getCount());
        // Text that is not JSON must give an empty list rather than a crash.
        assertEquals(0, reopenBookmarkTab(tabs, "not json").getAdapter().getCount());
    }

    @Test
    public void aboutTabLoadsTheAboutPage() throws Exception {
        TabHome home = Robolectric.buildActivity(TabHome.class).setup().get();
        home.getTabHost().setCurrentTab(1);
        assertEquals(Constant.ABOUT, lastUrl(home.getCurrentActivity()));
        home.getAssets().open("aboutus.html").close();
    }

    @Test
    public void shareAndMessageCarryTheConstants() {
        // No TabHome is built here, because neither share nor message reads or writes the bookmark
        // file.
        Articles articles = article(Constant.ARTICLE_TITLES[0], Constant.ARTICLE_URLS[0]);
        shadowOf(articles).clickMenuItem(2);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Constant.URL_SHARE, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(articles).clickMenuItem(3);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Constant.EMAIL, mail.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsTitlesAndBookmark() {
        TabHome home = Robolectric.buildActivity(TabHome.class).setup().get();
        Activity titles = TabHomeTest.titles(home);
        home.getTabHost().setCurrentTab(2);
        Activity bookmark = home.getCurrentActivity();
        for (Activity screen : new Activity[] {titles, bookmark}) {
            // Advancing the clock 2001 ms puts any earlier press outside the two-second window, so
            // the first press only shows the toast and the second one finishes the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
            screen.onBackPressed();
            assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
