package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    static final String SCENE_MESSAGE =
            "cc.find('Canvas').dispatchEvent( new cc.Event.EventCustom('ShowVideoMessage') );";

    @Before
    public void startGame() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Cocos2dxJavascriptJavaBridge.received.clear();
        AppActivity.initVideo("VIDEO_POS");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoTellsTheScene() {
        idle();

        assertEquals(Collections.singletonList(SCENE_MESSAGE), Cocos2dxJavascriptJavaBridge.received);
    }

    @Test
    public void closeWithNoRewardSinceInitSendsNothing() {
        idle();
        Cocos2dxJavascriptJavaBridge.received.clear();

        AppActivity.initVideo("");
        idle();
        AppActivity.app.video.onADClose();
        idle();

        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.received);
    }

    @Test
    public void showVideoRefusesBeforeLoadOnceShownAndNearExpiry() {
        AppActivity.app.video.showVideo();
        assertEquals("成功加载广告后再进行广告展示！", ShadowToast.getTextOfLatestToast());

        idle();
        // After idling, the ad counts as shown because the load already played it, so a second
        // show is refused.
        AppActivity.app.video.showVideo();
        assertEquals("此条广告已经展示过，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());

        Cocos2dxJavascriptJavaBridge.received.clear();
        AppActivity.initVideo("VIDEO_POS");
        // loadAD set expiry to now plus 1,800,000 ms; advancing 1,799,001 ms leaves 999 ms. That
        // must already count as expired, so there is no play and no message.
        ShadowSystemClock.advanceBy(Duration.ofMillis(RewardVideoAD.VALIDITY_MS - 999));
        idle();
        assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), Cocos2dxJavascriptJavaBridge.received);
    }
}
