/*
 * Keeps the process-wide state in static fields: the application context, app name, installed
 * version name, audit state, last shown page and the ad objects. onCreate fills all of them before
 * any activity runs, so other code reads them directly. ToastUtil and UrlConfig are also set up
 * here, so their calls depend on onCreate having run.
 */
package com.telrinor.app.charge;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

import lib.ads.banner.api.BannerAd;
import lib.ads.interstitial.api.InterstitialAd;
import lib.ads.reward.api.RewardAd;
import lib.app.common.module.util.UrlConfig;
import lib.base.core.util.ToastUtil;

public class MyApplication extends Application {
    /**
     * Set in onCreate to the Application itself, so it outlives every activity; helpers use it to
     * reach system services.
     */
    public static Context context;
    public static String appName;
    /** The flavour this build is for, as the R package names it. */
    public static String channel = "huawei";
    /**
     * versionName of the installed package, or "" when the lookup fails; VersionUtil compares
     * offered versions against it.
     */
    public static String appVersion;
    /** What the version check answered: 0 web tabs, 1 battery tabs, 2 web tabs with ads off. */
    public static int auditState;
    /** The page that was shown last. */
    public static WebviewFragment currentFragment;

    public static RewardAd rewardAd;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd eventInterstitialAd;
    public static BannerAd bannerAd;
    /** The reward video of the H5 pages. */
    public static d.c.h.b.b primaryAd;
    /** The interstitials of the H5 pages. */
    public static d.c.e.b.b secondaryAd;
    public static d.c.e.b.b tertiaryAd;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appName = getString(R.string.app_name);
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // With an empty version, VersionUtil.isNewer reads the installed version as 0, so any
            // offered version with a nonzero part counts as newer.
            appVersion = "";
        }
        ToastUtil.init(this);
        // Must come before any request, because every UrlConfig address is built from this base.
        UrlConfig.setBaseUrl(getString(R.string.base_url));

        // Each ad object is created once per process with its placement id and is then shared
        // through these fields.
        rewardAd = new RewardAd("REWARD_AD_PLACEMENT_ID");
        interstitialAd = new InterstitialAd("INTERSTITIAL_AD_PLACEMENT_ID");
        eventInterstitialAd = new InterstitialAd("EVENT_INTERSTITIAL_AD_PLACEMENT_ID");
        bannerAd = new BannerAd("BANNER_AD_PLACEMENT_ID");
        primaryAd = new d.c.h.b.b("PRIMARY_AD_PLACEMENT_ID");
        secondaryAd = new d.c.e.b.b("SECONDARY_AD_PLACEMENT_ID");
        tertiaryAd = new d.c.e.b.b("TERTIARY_AD_PLACEMENT_ID");
    }
}
