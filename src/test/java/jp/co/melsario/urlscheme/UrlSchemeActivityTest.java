/*
 * Opens a view link through the scheme's declared activity and checks that it stores the link and
 * its creation time in static accessors, then hands off to the Unity player activity and finishes.
 */
package jp.co.melsario.urlscheme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeActivityTest {
    @Test
    public void linkKeepsUrlAndTimeThenStartsUnity() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("allatra://a?b=1"));
        // Resolving through the package manager ties the test to the manifest's scheme mapping;
        // with no match this throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), link).create().get();
        assertEquals("allatra://a?b=1", UrlSchemeActivity.GetSchemeURL());
        // Creation time comes back as a string of epoch milliseconds.
        long age = System.currentTimeMillis() - Long.parseLong(UrlSchemeActivity.GetCreateTime());
        assertTrue(age >= 0 && age < 9000);
        // Runs main-looper work due within 10 ms before the launch is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals("com.unity3d.player.UnityPlayerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
