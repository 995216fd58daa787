/*
 * The central place for showing ads and reporting their events. Reward and interstitial ads are
 * created on each call from a placement id, while the three page ads come from MyApplication. A
 * pending flag records that a show was asked for before the ad could be shown, and the showPending
 * methods run the same path again. reportAdEvent sends a POST whose outcome is only logged.
 */
package lib.app.common.module.util;

import android.app.Activity;

import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.base.BaseActivity;

import d.c.d.c.a;
import lib.ads.interstitial.api.InterstitialAd;
import lib.ads.reward.api.RewardAd;
import lib.app.common.module.net.http.client.core.api.HttpCallback;
import lib.app.common.module.net.http.client.core.api.impl.HttpRequest;
import lib.base.core.util.LogUtil;

/**
 * Shows the ads. The page ads (primary, secondary, tertiary) are shown when loaded; otherwise they
 * are marked pending and loaded, and the page's loaded callback shows them.
 */
public class AdHelper {
    /**
     * Each flag is true when the last show attempt for that ad started a load instead, and false
     * when it showed.
     */
    public static boolean primaryAdPending;
    public static boolean secondaryAdPending;
    public static boolean tertiaryAdPending;

    /** Shows a reward ad of that placement; the activity gets its reward as an AdEvent on the bus. */
    public static void showRewardAd(BaseActivity activity, String placementId) {
        // A new RewardAd is made on every call, and show is called right after load.
        RewardAd ad = new RewardAd(placementId);
        ad.load();
        ad.show(activity);
    }

    public static void showInterstitialAd(BaseActivity activity, String placementId) {
        // Same pattern as showRewardAd, with a new InterstitialAd each time.
        InterstitialAd ad = new InterstitialAd(placementId);
        ad.load();
        ad.show(activity);
    }

    public static void showPrimaryAd(Activity activity, String params) {
        // The flag is the negation of showOrLoad's result, so it becomes true exactly when this
        // attempt did not show.
        primaryAdPending = !showOrLoad(MyApplication.primaryAd, activity);
    }

    public static void showSecondaryAd(Activity activity, String params) {
        secondaryAdPending = !showOrLoad(MyApplication.secondaryAd, activity);
    }

    public static void showTertiaryAd(Activity activity, String params) {
        tertiaryAdPending = !showOrLoad(MyApplication.tertiaryAd, activity);
    }

    public static void showPendingPrimaryAd(Activity activity) {
        // Runs the same show-or-load step again, which clears the flag if the ad shows this time.
        showPrimaryAd(activity, "");
    }

    public static void showPendingSecondaryAd(Activity activity) {
        showSecondaryAd(activity, "");
    }

    public static void showPendingTertiaryAd(Activity activity) {
        showTertiaryAd(activity, "");
    }

    /** Shows the ad if it is loaded and says so; else starts loading it. */
    private static boolean showOrLoad(d.c.d.c.b<?> ad, Activity activity) {
        // When b() is true, calls a(activity) and returns true; otherwise calls d() and returns
        // false, and the caller marks the ad pending.
        if (ad.b()) {
            ad.a(activity);
            return true;
        }
        ad.d();
        return false;
    }

    /** Reports an ad's show (type 1) or click (type 2) to the backend. */
    public static void reportAdEvent(int type, a ad) {
        // Sends type, the ad's b() value as id, and the channel as a POST form body to the report
        // address.
        HttpRequest request = new HttpRequest(UrlConfig.getAdReportUrl());
        request.addParam("type", String.valueOf(type));
        request.addParam("id", ad.b());
        request.addParam("ch", MyApplication.channel);
        request.setMethod("POST");
        // Both outcomes are only logged; a failed report is not sent again.
        request.setCallback(new HttpCallback() {
            @Override
            public void onFailure(String error) {
                LogUtil.log("AdHelper", "reportAdEvent fail:" + error);
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.log("AdHelper", "reportAdEvent sucess:" + result);
            }
        });
        request.build().execute();
    }
}
