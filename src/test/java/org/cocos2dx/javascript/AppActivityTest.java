/*
 * Launches the app as the launcher would, so the manifest picks the activity. It then checks the
 * label, the static app field and that the banner container is attached.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheGameWithItsLabelAndBannerContainer() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renbefen.MQsnooker");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertEquals("MQsnooker", activity.getTitle().toString());
        assertSame(activity, AppActivity.app);
        // A detached view is its own root, so this holds only once addContentView has put the
        // container under the window's decor view.
        assertSame(activity.getWindow().getDecorView(), AppActivity.app.bannerContainer.getRootView());
    }
}
