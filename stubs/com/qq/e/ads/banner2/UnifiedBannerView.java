// Stand-in for the ad SDK's banner view, which can't be had here: no ad service is asked. A load
// answers on the main looper; for a position id it shows a plain placeholder, else it has no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends TextView {

    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setGravity(Gravity.CENTER);
    }

    // The stand-in serves one ad a load and never refreshes it.
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (posId == null || posId.isEmpty()) {
                    listener.onNoAD(new AdError(1, "no ad for an empty position id"));
                    return;
                }
                setBackgroundColor(Color.rgb(255, 200, 0));
                setTextColor(Color.BLACK);
                setText("AD");
                listener.onADReceive();
                listener.onADExposure();
            }
        });
    }

    /**
     * Only blanks the placeholder and leaves the view usable, whereas the SDK's destroy releases
     * the ad.
     */
    public void destroy() {
        setText("");
        setBackgroundColor(Color.TRANSPARENT);
    }
}
