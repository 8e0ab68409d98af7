/*
 * Loads and shows one rewarded video ad from the com.qq.e SDK and tells the Cocos JavaScript side
 * when a rewarded viewing ends. initVideo resets the state and starts a load; onADLoad marks the
 * ad loaded and calls showVideo at once, so the video plays as soon as it arrives. showVideo
 * refuses, with a toast, an ad that is not loaded, already shown or close to expiry. onReward sets
 * b_VideoOver, and onADClose then dispatches a 'ShowVideoMessage' event to the Canvas node on the
 * GL thread.
 */
package org.cocos2dx.javascript;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Video   implements RewardVideoADListener , AdapterView.OnItemSelectedListener {

    AppActivity mAppActivity;

    String s_VideoID = "YOUR_VIDEO_POS_ID";

    private RewardVideoAD rewardVideoAD;
    private boolean adLoaded, videoCached;

    /**
     * Set only by onReward and reset only by initVideo, so once a reward is earned every later
     * close fires the event until initVideo runs again.
     */
    boolean  b_VideoOver = false;

    // 初始化
    public void initVideo(AppActivity oActivity, String szID)
    {
        this.s_VideoID = szID;

        b_VideoOver = false;

        this.mAppActivity = oActivity;

        rewardVideoAD = new RewardVideoAD(this.mAppActivity, this.s_VideoID, this, true);

        adLoaded = false;
        videoCached = false;

        rewardVideoAD.loadAD();
    }

    // 展示广告
    public void showVideo()
    {
        if (!adLoaded || rewardVideoAD == null) {
            Toast.makeText(this.mAppActivity, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
            return;
        }
        if (rewardVideoAD.hasShown()) {
            Toast.makeText(this.mAppActivity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
            return;
        }
        long delta = 1000;    //建议给广告过期时间加个buffer，delta的单位是ms

        // The ad counts as expired 1000 ms before its own expiry time; with an expiry of 50000 and
        // elapsedRealtime 49500, the check 49500 < 49000 fails and the expiry toast is shown.
        if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
            rewardVideoAD.showAD(this.mAppActivity);
        } else {
            Toast.makeText(this.mAppActivity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onADClick() {
        System.out.println("==================加载视频===onADClick===");
    }

    @Override
    public void onADClose() {
        System.out.println("==================加载视频===onADClose===关闭");

        if(b_VideoOver)
        {

            // evalString is posted to the GL thread, where Cocos runs its JavaScript engine,
            // rather than run on the thread delivering this callback.
            this.mAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {


                    String callback_js = "cc.find('Canvas').dispatchEvent( new cc.Event.EventCustom('ShowVideoMessage') );";

                    Cocos2dxJavascriptJavaBridge.evalString(callback_js);
                }
            });

        }
    }
    /**
     * 广告曝光
     */
    @Override
    public void onADExpose() {
        System.out.println("==================加载视频===onADExpose===");
    }
    @Override
    public void onReward() {
        System.out.println("==================加载视频===onReward===获得奖励");

        b_VideoOver = true;
    }
    @Override
    public void onADLoad() {
        System.out.println("==================加载视频===onADLoad===");
        // adLoaded must be set before showVideo, since showVideo's first check would otherwise
        // reject the ad.
        adLoaded = true;

        showVideo();
    }
    @Override
    public void onVideoCached() {
        System.out.println("==================加载视频===onVideoCached===");
    }
    @Override
    public void onVideoComplete() {
        System.out.println("==================加载视频===onVideoComplete===");
    }

    @Override
    public void onError(AdError error) {
        // 通过error参数可以获取到错误码和错误信息

        String msg = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg());

        System.out.println("==================加载视频===onError===" + msg);
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        System.out.println("==================加载视频===onItemSelected===");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        System.out.println("==================加载视频===onNothingSelected===");
    }
}
