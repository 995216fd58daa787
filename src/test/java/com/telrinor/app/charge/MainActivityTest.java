/*
 * Drives MainActivity end to end against the test backend. Each test picks the version answer,
 * starts the activity and waits for the check. It then clicks tabs and sends keys, bus messages
 * and broadcasts, and reads the visible tabs, the current fragment, dialogs, toasts, started
 * intents and each page's last evaluated script. The audit state in the answer picks the layout: 0
 * and 2 show four web tabs, 1 shows three battery tabs, and any other value or a failed request
 * shows none.
 */
package com.telrinor.app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.telrinor.app.charge.ui.activity.MainActivity;
import com.telrinor.app.charge.ui.activity.RewardWindowActivity;
import com.telrinor.app.charge.ui.fragment.BatteryFragment;
import com.telrinor.app.charge.ui.fragment.ModeFragment;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

import java.time.Duration;

import lib.app.common.module.util.UrlConfig;
import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

    private static String title(Dialog dialog) {
        // Reads the title view of an AppCompat alert dialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void startChecksTheVersionAndShowsTheWebTabs() {
        MainActivity activity = startMain();

        String request = requests.get(0);
        // The version check is the first request. Its query carries a numeric t and its form body
        // the channel and app version 1.0.0.
        assertTrue(request, request.matches("/api/version\\?t=\\d+ ch=huawei&av=1\\.0\\.0"));
        assertTrue(EventBus.getDefault().isRegistered(activity));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver == activity.batteryReceiver));
        assertTrue(MyApplication.primaryAd.b() && MyApplication.secondaryAd.b() && MyApplication.tertiaryAd.b());
        for (View tab : new View[]{activity.catalogue1, activity.catalogue2, activity.catalogue3, activity.catalogue4}) {
            assertEquals(View.VISIBLE, tab.getVisibility());
        }
        // Tab one's web page is shown first and loads the base URL.
        assertSame(activity.chargeFragment, activity.currentFragment);
        assertEquals(UrlConfig.getBaseUrl(), shadowOf(activity.chargeFragment.mWebView).getLastLoadedUrl());
        assertNull("no newer version, no dialog", ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // 1.0.10 is newer than the installed 1.0.0 because the parts compare as numbers, 10
        // against 0.
        versionAnswer = "{\"isAudit\":0,\"version\":{\"name\":\"1.0.10\",\"url\":\"http://127.0.0.1/app.apk\"}}";
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.0.10", title(dialog));
        // button1 is the positive button; it starts a view intent for the download URL.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());
    }

    @Test
    public void auditStateTwoTurnsTheAdsOff() {
        versionAnswer = "{\"isAudit\":2}";
        MainActivity activity = startMain();
        assertEquals(View.VISIBLE, activity.catalogue4.getVisibility());
        // In audit state 2 the four tabs still show, but these ad fields stay null.
        assertNull(MyApplication.rewardAd);
        assertNull(MyApplication.eventInterstitialAd);
        assertNull(MyApplication.interstitialAd);
        assertNull(MyApplication.bannerAd);
    }

    @Test
    public void auditStateOneShowsTheBatteryTabs() {
        versionAnswer = "{\"isAudit\":1}";
        MainActivity activity = startMain();
        // State 1 relabels the tabs, gives tab one a top icon and hides tab four.
        assertEquals("电池", activity.catalogue1.getText());
        assertEquals("模式", activity.catalogue2.getText());
        assertEquals("我的", activity.catalogue3.getText());
        assertNotNull(activity.catalogue1.getCompoundDrawables()[1]);
        assertEquals(View.GONE, activity.catalogue4.getVisibility());
        assertTrue(activity.currentFragment instanceof BatteryFragment);

        activity.catalogue2.performClick();
        idle();
        assertTrue(activity.currentFragment instanceof ModeFragment);
        activity.catalogue3.performClick();
        idle();
        assertSame(activity.settingFragment, activity.currentFragment);
        // In this layout the third tab is a web page on the backend's setting path.
        assertEquals(UrlConfig.getBaseUrl() + "/setting", activity.settingFragment.url);
    }

    @Test
    public void unknownAuditStateOrNoAnswerShowsNothing() {
        versionAnswer = "{\"isAudit\":3}";
        // Three rounds, none of which may show a tab or a fragment. The first answers an unknown
        // state 3, the second a null answer that the backend turns into HTTP 500, and the third
        // uses a base URL away from the backend, so the request fails.
        for (int attempt = 0; attempt < 3; attempt++) {
            MainActivity activity = startMain();
            assertEquals(View.GONE, activity.catalogue1.getVisibility());
            assertNull(activity.currentFragment);
            versionAnswer = null;
            if (attempt == 1) {
                UrlConfig.setBaseUrl("http://127.0.0.1:9");
            }
        }
        // startMain clears the log each round, so the first entry comes from the last round's
        // failed request.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.startsWith("cheackVersion fail"));
    }

    @Test
    public void tabsAreCreatedOnceAndShownAgain() {
        MainActivity activity = startMain();
        WebviewFragment charge = activity.chargeFragment;
        activity.catalogue2.performClick();
        idle();
        assertSame(activity.chineseFragment, activity.currentFragment);
        assertEquals(UrlConfig.getBaseUrl() + "/game/idiom", activity.chineseFragment.url);
        // Switching hides the previous fragment rather than removing it, and the checked state
        // follows the tab.
        assertTrue(charge.isHidden());
        assertTrue(activity.catalogue2.isChecked() && !activity.catalogue1.isChecked());

        activity.catalogue3.performClick();
        idle();
        assertEquals(UrlConfig.getBaseUrl() + "/game/scratchcard", activity.guaguakaFragment.url);
        activity.catalogue4.performClick();
        idle();
        assertEquals(UrlConfig.getBaseUrl() + "/account", activity.userFragment.url);
        activity.catalogue1.performClick();
        idle();
        // Going back to tab one reuses the same fragment object and shows it again.
        assertSame(charge, activity.currentFragment);
        assertSame(charge, activity.chargeFragment);
        assertFalse(charge.isHidden());
        assertTrue(activity.catalogue1.isChecked() && !activity.catalogue4.isChecked());
    }

    @Test
    public void eighthQuickTapOnTabOneOpensTheDebugInfo() {
        MainActivity activity = startMain();
        // Lets a second pass on the looper clock. The idle calls that follow do not advance the
        // clock, so all eight taps fall at one instant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 7; i++) {
            activity.catalogue1.performClick();
            idle();
        }
        // Seven taps are not enough; the eighth opens the debug dialog.
        assertNull(ShadowDialog.getLatestDialog());
        activity.catalogue1.performClick();
        idle();
        assertEquals("调试信息", title(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void backTwiceOffersTheRedEnvelopeAndItsRewardOpensTheWindow() {
        MainActivity activity = startMain();
        // The menu key is consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only toasts and keeps the activity; the second opens the red-envelope
        // dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还有个红包没领哦", ((TextView) dialog.findViewById(dev.shreyaspatil.MaterialDialog.R.id.textView_message)).getText());
        // The positive button closes the dialog and starts RewardWindowActivity exactly once, with
        // params holding the +88金币 text.
        dialog.findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardWindowActivity.class.getName(), window.getComponent().getClassName());
        assertTrue(window.getStringExtra("params").contains("+88金币"));
        assertNull("the window opens once", shadowOf(activity).getNextStartedActivity());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // With the dialog up again, the negative button leaves through a home intent.
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void busMessagesReachThePages() {
        MainActivity activity = startMain();
        activity.catalogue2.performClick();
        idle();
        WebviewFragment charge = activity.chargeFragment;
        WebviewFragment idiom = activity.chineseFragment;

        // 10000 reaches the charge page even while it is hidden behind tab two.
        EventBusHelper.post(new EventMessage(10000, null));
        assertEquals("javascript:GFC.ChargeTimer()", lastScript(charge));
        EventBusHelper.post(new EventMessage(10001, null));
        assertEquals("javascript:GFC.onShow()", lastScript(idiom));
        // 10001 sends onShow to the shown page and makes it MyApplication.currentFragment, which
        // then receives the ad callbacks 10002 and 10003.
        assertSame(idiom, MyApplication.currentFragment);
        EventBusHelper.post(new EventMessage(10002, null));
        assertEquals("javascript:GFC.AdClosed()", lastScript(idiom));
        EventBusHelper.post(new EventMessage(10003, null));
        assertEquals("javascript:GFC.AdFailed()", lastScript(idiom));
        // After setShown(false) the page ignores ad callbacks, so its last script stays AdFailed.
        idiom.setShown(false);
        EventBusHelper.post(new EventMessage(10002, null));
        assertEquals("a page not shown gets no ad callback", "javascript:GFC.AdFailed()", lastScript(idiom));

        EventBusHelper.post(new EventMessage(10004, "jumptab5"));
        // 10004 carries a jumptab action. An unknown tab number or an empty string leaves the
        // current tab as it is, while jumptab3 selects the third tab.
        EventBusHelper.post(new EventMessage(10004, ""));
        idle();
        assertSame(idiom, activity.currentFragment);
        EventBusHelper.post(new EventMessage(10004, "jumptab3"));
        idle();
        assertSame(activity.guaguakaFragment, activity.currentFragment);

        WebviewFragment scratch = activity.guaguakaFragment;
        // 10005 may need several posts before the event interstitial is shown and closed. The 40
        // tries bound the loop, and the assert below fails if none of them worked.
        for (int i = 0; i < 40 && !"javascript:GFC.AdClosed()".equals(lastScript(scratch)); i++) {
            EventBusHelper.post(new EventMessage(10005, null));
            idle();
        }
        assertEquals("the event interstitial was shown and closed", "javascript:GFC.AdClosed()", lastScript(scratch));
    }

    @Test
    public void powerBroadcastsReachTheChargePage() {
        MainActivity activity = startMain();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        // Power connected and disconnected broadcasts reach the charge page as deviceCharging with
        // true or false.
        assertEquals("javascript:GFC.deviceCharging(true)", lastScript(activity.chargeFragment));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertEquals("javascript:GFC.deviceCharging(false)", lastScript(activity.chargeFragment));
    }

    @Test
    public void batteryBroadcastRefreshesBothBatteryScreens() {
        versionAnswer = "{\"isAudit\":1}";
        MainActivity activity = startMain();
        // Opening tab two creates the mode fragment, so both battery screens exist when the
        // broadcast arrives.
        activity.catalogue2.performClick();
        idle();
        battery(70, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals("70%", ((TextView) activity.batteryFragment.getView().findViewById(com.telrinor.app.charge.huawei.R.id.batteryPercentage)).getText());
        // Both screens read the same 70% value, as text on one and as progress on the other.
        assertEquals(70, ((android.widget.ProgressBar) activity.modeFragment.getView().findViewById(com.telrinor.app.charge.huawei.R.id.batteryLevel)).getProgress());
    }

    @Test
    public void resumeShowsThePageAgainAndLoadsTheAds() {
        MainActivity activity = startMain();
        WebviewFragment charge = activity.chargeFragment;
        // A fresh object replaces the ad, so the last assert checks an object that only the resume
        // could have acted on.
        MyApplication.primaryAd = new d.c.h.b.b("PRIMARY_AD_PLACEMENT_ID");
        controller.pause();
        // Pausing marks the shown page as not shown; resuming shows it again and sends onShow.
        assertFalse(charge.isShown());
        controller.resume();
        assertTrue(charge.isShown());
        assertEquals("javascript:GFC.onShow()", lastScript(charge));
        assertTrue(MyApplication.primaryAd.b());
    }
}
