/*
 * Runs the game in the engine's activity and lays a FrameLayout over its view for the banner.
 * onCreate must run first: it stores the instance in the static field app, which every entry point
 * reads, so an earlier call throws a NullPointerException. Each entry point forwards to this
 * activity's single Banner or Video helper through runOnUiThread. That runs the work at once on
 * the UI thread and otherwise queues it, so one caller's calls take effect in the order made.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's script reaches Java through the engine's reflection bridge,
 * which calls the public static methods below on the engine's thread; each hands its work on to
 * the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate and never cleared, so a newer activity simply replaces it.
     */
    static AppActivity app;

    FrameLayout bannerContainer;
    /**
     * Created once per activity instance, so a recreated activity starts with fresh helpers.
     */
    Banner banner = new Banner();
    Video video = new Video();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = this;

        // The banner container lies over the game's view, at the bottom, centred.
        bannerContainer = new FrameLayout(this);
        addContentView(bannerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public static void initBanner(final String posId) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.banner.initBanner(app, app.bannerContainer, posId);
            }
        });
    }

    public static void showBanner() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.banner.showBanner();
            }
        });
    }

    public static void closeBanner() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.banner.closeBanner();
            }
        });
    }

    public static void initVideo(final String posId) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.video.initVideo(app, posId);
            }
        });
    }
}
