/*
 * Plays the script's side of a session by calling the entry points in order. After each step it
 * prints the banner container's child, the latest toast and every script sent back so far, since
 * the received list is never cleared here. Nothing is asserted, so it shows behaviour without
 * failing on it.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as the launcher does and plays the game script's part, printing what came back.
 * Run with: mvn -B test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartGame {

    @Test
    public void play() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renbefen.MQsnooker");
        // Builds AppActivity directly; the launch intent only supplies the intent the activity is
        // started with.
        Robolectric.buildActivity(AppActivity.class, launch).setup();
        AppActivity.initBanner("BANNER_POS");
        report("initBanner");
        AppActivity.showBanner();
        report("showBanner");
        AppActivity.closeBanner();
        report("closeBanner");
        AppActivity.showBanner();
        report("showBanner again");
        AppActivity.initVideo("VIDEO_POS");
        report("initVideo");
    }

    private void report(String step) {
        // Idling first lets posted ad answers and engine-thread work finish, so each line shows
        // the state the step left behind.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = AppActivity.app.bannerContainer;
        String banner = "empty";
        if (container.getChildCount() > 0) {
            TextView view = (TextView) container.getChildAt(0);
            // The sizes are layout-param pixels, 720x115 where BannerTest's expectations hold
            // under the same pinned screen.
            banner = "'" + view.getText() + "' " + view.getLayoutParams().width + "x" + view.getLayoutParams().height;
        }
        System.out.println(">>> after " + step + ": banner container " + banner + "; latest toast: "
                + ShadowToast.getTextOfLatestToast() + "; scripts received: " + Cocos2dxJavascriptJavaBridge.received);
    }
}
