/*
 * Drives the banner through AppActivity's static entry points and checks the container's child
 * after each call. The test thread is the main thread, so runOnUiThread runs each call at once,
 * while the ad's load answers are posted and need the looper idled.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Pins the screen at 360dp wide at xxhdpi, 3 px per dp, so 1080 px, which keeps the pixel sizes
 * checked below repeatable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BannerTest {

    FrameLayout container;

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        container = AppActivity.app.bannerContainer;
        AppActivity.initBanner("BANNER_POS");
    }

    /**
     * Idles first because the load answers on a later looper turn; before that the view's text is
     * still empty.
     */
    private TextView shownBanner() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        TextView view = (TextView) container.getChildAt(0);
        assertEquals("AD", view.getText().toString());
        assertEquals(720, view.getLayoutParams().width);
        assertEquals(115, view.getLayoutParams().height);
        return view;
    }

    @Test
    public void bannerShowsClosesAndShowsAgain() {
        // Expects init alone to add the view, holding no ad text yet.
        assertEquals("", ((TextView) container.getChildAt(0)).getText().toString());

        AppActivity.showBanner();
        TextView first = shownBanner();

        AppActivity.closeBanner();
        // The second close, on an already empty container, must do nothing and not throw.
        AppActivity.closeBanner();
        assertEquals(0, container.getChildCount());

        AppActivity.showBanner();
        // Showing again must build a fresh view rather than reuse the closed one.
        assertNotSame(first, shownBanner());
    }

    @Test
    public void showingTheBannerHidesAnOpenKeyboard() {
        EditText input = new EditText(AppActivity.app);
        AppActivity.app.addContentView(input, new FrameLayout.LayoutParams(300, 100));
        shadowOf(AppActivity.app).setCurrentFocus(input);
        InputMethodManager imm = (InputMethodManager) AppActivity.app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        AppActivity.showBanner();

        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
