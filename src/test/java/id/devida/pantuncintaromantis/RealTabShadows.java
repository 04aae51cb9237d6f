/*
 * Empty shadows that need no method bodies to do their job, because they take the place of
 * Robolectric's default shadows for the same classes.
 */
package id.devida.pantuncintaromantis;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadows of the tab classes launch nothing; these empty ones replace them so
 * that the framework's real TabHost, TabActivity and ActivityGroup run. Sandbox answers false
 * where the real check needs a system context that Robolectric does not have.
 */
public class RealTabShadows {

    /**
     * Extends ShadowViewGroup so that the ViewGroup behaviour Robolectric supplies still applies
     * to the real TabHost.
     */
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends ShadowActivity {
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    /**
     * The class is named by a string with isInAndroidSdk = false because it is a hidden framework
     * class that the test code cannot reference at compile time.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false)
    public static class Sandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Returning false makes every intent count as an ordinary activity intent, so tab and
            // group launches proceed.
            return false;
        }
    }
}
