/*
 * Manages one banner ad from the com.qq.e SDK, placed inside a FrameLayout supplied by the
 * activity. initBanner stores the activity and container and attaches a new banner view.
 * showBanner hides any open soft keyboard and requests an ad, rebuilding and reattaching the view
 * if closeBanner has discarded it. closeBanner detaches and destroys the view and clears the
 * reference, so show and close can alternate. The listener callbacks only print to standard
 * output.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

public class Banner  implements UnifiedBannerADListener {

    AppActivity m_AppActivity;
    FrameLayout bannerContainer;

    String bannerID = "YOUR_BANNER_POS_ID";

    UnifiedBannerView bv;

    // 初始化
    public void initBanner(AppActivity oActivity, FrameLayout container, String szID)
    {
        bannerID = szID;

        System.out.println("==================加载banner======initBanner======0");

        m_AppActivity = oActivity;

        System.out.println("==================加载banner======initBanner======1");

        bannerContainer = container;

        // Passing this as the listener routes the banner's events to the callbacks below.
        this.bv = new UnifiedBannerView(m_AppActivity, bannerID, this);
        this.bv.setRefresh(60);

        this.bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());
    }

    // 显示广告
    public void showBanner()
    {
        InputMethodManager imm = (InputMethodManager) m_AppActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = m_AppActivity.getCurrentFocus();
        // getCurrentFocus returns null when no view holds focus, and then there is no window token
        // to hide the keyboard from.
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        System.out.println("==================展示banner======initBanner======1");

        // A non-null view means initBanner ran or the banner has not been closed since, so only a
        // new ad request is needed.
        if(this.bv != null)
        {
            System.out.println("==================展示banner======initBanner======2");

            this.bv.loadAD();
        }
        else {

            System.out.println("==================展示banner======initBanner======3");

            // After closeBanner the reference is null, so a fresh view is built the same way
            // initBanner does and added back before loading.
            this.bv = new UnifiedBannerView(m_AppActivity, bannerID, this);
            this.bv.setRefresh(60);

            this.bannerContainer.addView(this.bv, getUnifiedBannerLayoutParams());

            this.bv.loadAD();
        }


    }

    // 关闭广告
    public void closeBanner()
    {
        // The view leaves the container before it is destroyed, and clearing bv afterwards makes
        // the next showBanner build a new one.
        this.bannerContainer.removeView(this.bv);

        System.out.println("==================关闭banner======initBanner======1");

        if(this.bv != null)
        {
            System.out.println("==================关闭banner======initBanner======2");
            this.bv.destroy();

            System.out.println("==================关闭banner======initBanner======3");

            this.bv = null;
        }
    }


    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        m_AppActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Width is two thirds of the screen width and height is the screen width divided by 9.4,
        // rounded; for a 1080-pixel-wide display that gives 720 by round(114.89) = 115 pixels.
        return new FrameLayout.LayoutParams(2 * screenSize.x / 3 , Math.round(screenSize.x / 9.4f));
    }

    /**
     * 广告加载成功回调
     */
    @Override
    public void onADReceive() {
        System.out.println("==================banner======onADReceive======");
    }

    @Override
    public void onNoAD(AdError adError) {
        String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());

        System.out.println("==================banner======onNoAD======" + msg);
    }

    /**
     * 广告条露出
     */
    @Override
    public void onADExposure() {
        System.out.println("==================banner======onADExposure======");
    }

    @Override
    public void onADClosed() {
        System.out.println("==================banner======onADClosed======");
    }

    /**
     * 广告条点击回调
     */
    @Override
    public void onADClicked() {
        System.out.println("==================banner======onADClicked======");
    }

    @Override
    public void onADLeftApplication() {
        System.out.println("==================banner======onADLeftApplication======");
    }

    /**
     * 点击广告遮罩层
     */
    @Override
    public void onADOpenOverlay() {
        System.out.println("==================banner======onADOpenOverlay======");
    }

    @Override
    public void onADCloseOverlay() {
        System.out.println("==================banner======onADCloseOverlay======");
    }
}
