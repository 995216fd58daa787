/*
 * Exercises WebviewFragment both alone in WebviewActivity and as a tab of MainActivity. The tests
 * feed the WebViewClient page and link events, call the GFC bridge the way page script would, and
 * trigger ad and reward callbacks. They then check the loading view, pull-to-refresh, the last
 * evaluated script, started intents and the requests the backend received.
 */
package com.telrinor.app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.activity.BatteryActivity;
import com.telrinor.app.charge.ui.activity.MainActivity;
import com.telrinor.app.charge.ui.activity.RewardWindowActivity;
import com.telrinor.app.charge.ui.activity.WebviewActivity;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

import lib.app.common.module.util.AdHelper;
import lib.app.common.module.util.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class WebviewFragmentTest extends AppTestCase {
    private String pageUrl;
    /**
     * Expected result of sign for a package whose signature is built from the hex a1b2c3.
     */
    private static final String MD5_OF_A1B2C3 = "02bbc83cf5ca1f13cf445e2b5df7ba99";

    @Before
    public void pageOfTheBackend() {
        pageUrl = UrlConfig.getBaseUrl() + "/page";
    }

    private WebviewFragment openPage(String url) {
        WebviewActivity activity = launch(WebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("url", url));
        // The activity hosts the page fragment in R.id.container, loaded with the URL from the
        // extra.
        return (WebviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Intent nextStarted() {
        // Pops the oldest started intent; calling it before an action drains earlier ones.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageLoadsShowsLoadingThenTellsThePage() {
        WebviewFragment page = openPage(pageUrl);
        assertEquals(pageUrl, shadowOf(page.mWebView).getLastLoadedUrl());
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        client.onPageStarted(page.mWebView, pageUrl, null);
        // The loading view shows between page start and finish; finishing also notifies the page
        // by script.
        assertEquals(View.VISIBLE, page.loadingLav.getVisibility());
        client.onPageFinished(page.mWebView, pageUrl);
        assertEquals(View.GONE, page.loadingLav.getVisibility());
        assertEquals("javascript:GFC.onPageFinished()", lastScript(page));

        page.mWebView.scrollTo(0, 50);
        // Pull-to-refresh is only enabled while the web view is scrolled to its top.
        assertFalse("no pull to refresh below the top", page.mSwipeRefreshLayout.isEnabled());
        page.mWebView.scrollTo(0, 0);
        assertTrue(page.mSwipeRefreshLayout.isEnabled());
        shadowOf(page.mWebView).pushEntryToHistory("http://127.0.0.1/other");
        // Refresh reloads the history's current entry, here the pushed URL, and sets refreshing.
        page.onRefresh();
        assertTrue(page.refreshing);
        assertEquals("http://127.0.0.1/other", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void linksSwitchTabsLoadInPlaceOrOpenAnApp() {
        MainActivity main = startMain();
        WebviewFragment page = main.chargeFragment;
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        // A link with gfcaction=jumptab2 is consumed and switches MainActivity to tab two.
        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, "http://127.0.0.1/x?gfcaction=jumptab2"));
        idle();
        assertSame(main.chineseFragment, main.currentFragment);

        // Other sites load in the same view but without the bridge. A backend URL gets the bridge
        // back, and a page opened on another site never has it.
        client.shouldOverrideUrlLoading(page.mWebView, "https://example.com/next");
        assertEquals("https://example.com/next", shadowOf(page.mWebView).getLastLoadedUrl());
        assertNull("another site's page gets no bridge", shadowOf(page.mWebView).getJavascriptInterface("GFC"));
        client.shouldOverrideUrlLoading(page.mWebView, UrlConfig.getBaseUrl() + "/account");
        assertNotNull(shadowOf(page.mWebView).getJavascriptInterface("GFC"));
        assertNull(shadowOf(openPage("http://example.com/").mWebView).getJavascriptInterface("GFC"));

        // A non-HTTP scheme is always consumed. With no app to handle it, a toast says so; once an
        // activity resolves the view intent, that activity is started.
        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, "weixin://pay"));
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.pay";
        app.activityInfo.name = "PayActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://pay")), app);
        // Drains earlier intents so the next read is the one for this link.
        nextStarted();
        client.shouldOverrideUrlLoading(page.mWebView, "weixin://pay");
        assertEquals("weixin://pay", nextStarted().getDataString());
    }

    @Test
    public void bridgeAnswersThePage() throws Exception {
        WebviewFragment page = openPage(pageUrl);
        Activity activity = page.requireActivity();
        assertEquals("充电", gfc(page, "getAppName"));
        // The device id matches the system's ANDROID_ID.
        assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID), gfc(page, "getDeviceIDs"));
        assertTrue((int) gfc(page, "getStatusBarHeight") >= 0);
        // The colour string is parsed, and true asks for dark status-bar text through the
        // light-status-bar flag.
        gfc(page, "setStatusBar", "#FF0000", true);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        gfc(page, "setRefreshEnable", false);
        assertFalse(page.mSwipeRefreshLayout.isEnabled());
        assertEquals(MyApplication.auditState, gfc(page, "getIsAudit"));
        // The first-load flag reads true once and false afterwards.
        assertEquals(true, gfc(page, "getIsFristLoad"));
        assertEquals(false, gfc(page, "getIsFristLoad"));

        battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // These read the sticky broadcast through BatteryHelper: 40 of scale 100 is 40%, and
        // discharging is not charging.
        assertEquals(40, gfc(page, "getBatteryPercentage"));
        assertEquals(false, gfc(page, "isDeviceCharging"));

        PackageInfo signed = new PackageInfo();
        signed.packageName = "com.example.signed";
        signed.signatures = new Signature[]{new Signature("a1b2c3")};
        shadowOf(activity.getPackageManager()).installPackage(signed);
        // A package that is not installed gives an empty string.
        assertEquals(MD5_OF_A1B2C3, gfc(page, "sign", "com.example.signed"));
        assertEquals("", gfc(page, "sign", "not.installed"));

        nextStarted();
        // Each call starts an activity: a web page with the URL extra, the battery screen, and the
        // reward window with the JSON passed through unchanged.
        gfc(page, "showWebviewActivity", "http://127.0.0.1/more");
        Intent web = nextStarted();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/more", web.getStringExtra("url"));
        gfc(page, "startBatteryActivity");
        assertEquals(BatteryActivity.class.getName(), nextStarted().getComponent().getClassName());
        gfc(page, "showRewardWindow", "{\"title\":\"t\",\"content\":\"c\"}");
        assertEquals("{\"title\":\"t\",\"content\":\"c\"}", nextStarted().getStringExtra("params"));

        // 2.0 is newer than 1.0.0, so the check offers the update. The dialog only comes up after
        // the background request, hence the wait.
        versionAnswer = "{\"isAudit\":0,\"version\":{\"name\":\"2.0\",\"url\":\"http://127.0.0.1/a.apk\"}}";
        gfc(page, "checkAppUpdate");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        gfc(page, "wechatLogin");
        // The login call reaches the SDK, which logs its request even though no app is there to
        // take it.
        assertTrue("the SDK sent the request (WeChat isn't installed here)", ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")
                .stream().anyMatch(log -> log.msg.startsWith("sendReq")));
    }

    @Test
    public void shownPageBecomesCurrentAndGetsTheAds() {
        MainActivity main = startMain();
        WebviewFragment charge = main.chargeFragment;
        main.catalogue2.performClick();
        idle();
        // Showing a tab makes its page MyApplication.currentFragment.
        assertSame(main.chineseFragment, MyApplication.currentFragment);
        main.catalogue1.performClick();
        idle();
        assertSame(charge, MyApplication.currentFragment);
        assertEquals("javascript:GFC.onShow()", lastScript(charge));

        // Type 1 closes at once here. Only the shown page gets AdClosed, while the hidden tab's
        // last script stays onShow.
        charge.showAdByType(1, "");
        idle();
        assertEquals("the shown page gets its ad's callbacks", "javascript:GFC.AdClosed()", lastScript(charge));
        assertEquals("javascript:GFC.onShow()", lastScript(main.chineseFragment));
    }

    @Test
    public void adsCloseFailPendAndAreReported() {
        WebviewFragment page = openPage(pageUrl);
        MyApplication.primaryAd.d();
        idle();
        // A closed type-1 ad sends AdClosed and loads again, and the backend receives the type,
        // placement id and channel on /api/ad/report.
        page.showAdByType(1, "com.example");
        idle();
        assertEquals("javascript:GFC.AdClosed()", lastScript(page));
        assertTrue("a closed ad loads again", MyApplication.primaryAd.b());
        waitUntil(() -> requests.stream().anyMatch(r -> r.contains("/api/ad/report")));
        assertTrue(requests.toString(), requests.contains("/api/ad/report type=1&id=PRIMARY_AD_PLACEMENT_ID&ch=huawei"));
        // This callback reports a type-2 placement the same way.
        page.l(new d.c.d.c.a("SECONDARY_AD_PLACEMENT_ID"));
        waitUntil(() -> requests.size() > 1);
        assertTrue(requests.toString(), requests.contains("/api/ad/report type=2&id=SECONDARY_AD_PLACEMENT_ID&ch=huawei"));

        // Type 3 is not loaded yet, so it is marked pending. After the next script and an idle it
        // has been shown and closed and the flag is clear. GFC.test() also replaces the last
        // script, so the AdClosed checked afterwards is new.
        page.showAdByType(3, "");
        assertTrue("not loaded yet: pending", AdHelper.tertiaryAdPending);
        page.evaluateScript("GFC.test()", null);
        idle();
        assertFalse(AdHelper.tertiaryAdPending);
        assertEquals("shown once loaded, then closed", "javascript:GFC.AdClosed()", lastScript(page));

        // A load failure sends AdFailed.
        page.a(new d.c.d.c.m_2("1", "no fill"));
        assertEquals("javascript:GFC.AdFailed()", lastScript(page));

        // With the ad null, the request closes at once; the script just before makes sure the
        // AdClosed seen is fresh.
        MyApplication.secondaryAd = null;
        page.evaluateScript("GFC.test()", null);
        page.showAdByType(2, "");
        assertEquals("an ad that is off closes at once", "javascript:GFC.AdClosed()", lastScript(page));
    }

    @Test
    public void rewardWindowShowsItsParamsAndReportsTheClick() {
        WebviewFragment page = openPage(pageUrl);
        // The page opened last is the current one, so the window's click goes to it.
        assertSame(page, MyApplication.currentFragment);
        String params = "{\"title\":\"恭喜您获得\",\"content\":\"+88金币\"}";
        RewardWindowActivity window = launch(RewardWindowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardWindowActivity.class).putExtra("params", params));
        assertEquals("恭喜您获得", ((TextView) window.findViewById(R.id.rewardTitle)).getText());
        assertEquals("+88金币", ((TextView) window.findViewById(R.id.rewardContent)).getText());
        window.findViewById(R.id.rewardBtn).performClick();
        // The click sends 1 and the params back to the page and finishes the window.
        assertEquals("javascript:GFC.onRewardWindowClick(1," + params + ")", lastScript(page));
        assertTrue(window.isFinishing());
    }
}
