/*
 * Hosts the main screen, a four-button bottom bar that swaps fragments inside one container based
 * on a server version check. onCreate loads the shared ad objects held by MyApplication. initData
 * then starts the version request, registers a battery broadcast receiver and loads an AdManager.
 * The reply sets MyApplication.auditState: state 0 or 2 gives web-page tabs, state 1 gives
 * battery, mode and settings tabs. switchTab and showFragmentWithUrl share fragmentTags and
 * currentFragment, so one of the init methods must fill the tags and add the first fragment before
 * tab switching works.
 */
package com.telrinor.app.charge.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.base.BaseActivity;
import com.telrinor.app.charge.bean.AuditBean;
import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.fragment.BatteryFragment;
import com.telrinor.app.charge.ui.fragment.ModeFragment;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;
import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import lib.ads.core.api.AdEvent;
import lib.app.common.module.net.http.client.core.api.HttpCallback;
import lib.app.common.module.net.http.client.core.api.impl.HttpRequest;
import lib.app.common.module.util.AdHelper;
import lib.app.common.module.util.AdManager;
import lib.app.common.module.util.DensityUtil;
import lib.app.common.module.util.UrlConfig;
import lib.app.common.module.util.VersionUtil;
import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;
import lib.base.core.util.LogUtil;
import lib.base.core.util.StringUtil;
import lib.base.core.util.ToastUtil;
import lib.base.core.util.WindowUtil;

import java.util.Random;

public class MainActivity extends BaseActivity {

    @BindView(R.id.container)
    public FrameLayout mContainer;

    @BindView(R.id.catalogue1)
    public RadioButton catalogue1;

    @BindView(R.id.catalogue2)
    public RadioButton catalogue2;

    @BindView(R.id.catalogue3)
    public RadioButton catalogue3;

    @BindView(R.id.catalogue4)
    public RadioButton catalogue4;

    /**
     * The fragment now visible in the container; showFragmentWithUrl hides it in every transaction
     * before showing or adding the next one. It is first set by initBatteryTab or initWebTab.
     */
    public Fragment currentFragment;

    //webfragment
    public WebviewFragment chargeFragment;
    /**
     * These page fields are assigned only by showFragmentWithUrl, when their tag is first looked
     * up and not found in the fragment manager; chargeFragment is also set by initWebTab.
     */
    public WebviewFragment chineseFragment;
    public WebviewFragment guaguakaFragment;
    public WebviewFragment userFragment;
    public WebviewFragment settingFragment;

    //batteryfragment
    public BatteryFragment batteryFragment;

    //modefragment
    public ModeFragment modeFragment;


    /**
     * Time in ms of the last back press that showed the exit toast; starting at zero makes the
     * first press always fall outside the 2000 ms window.
     */
    public long lastBackPressTime = 0;
    /**
     * Registered in initData through registerBatteryReceiver and unregistered in onDestroy.
     */
    public BatteryChangReceiver batteryReceiver;

    /**
     * 加载H5的地址
     */
    public String baseUrl = UrlConfig.getBaseUrl();
    /**
     * These URLs are built once, when the field is initialised; baseUrl alone is read again in
     * onCreate. In web mode tab 2 loads idiomUrl and tab 3 loads scratchcardUrl.
     */
    public String idiomUrl = UrlConfig.getBaseUrl() + "/game/idiom";
    public String scratchcardUrl = UrlConfig.getBaseUrl() + "/game/scratchcard";

    /**
     * settingUrl backs tab 3 in battery mode (auditState 1); accountUrl backs tab 4 in web mode.
     */
    public String settingUrl = UrlConfig.getBaseUrl() + "/setting";
    public String accountUrl = UrlConfig.getBaseUrl() + "/account";

    /**
     * Created in initData; onResume loads it again whenever it exists.
     */
    public AdManager adManager;

    /**
     * Only the first tab also feeds handleRapidTaps, so a fast burst of taps on it opens the debug
     * info.
     */
    @OnClick({R.id.catalogue1, R.id.catalogue2, R.id.catalogue3, R.id.catalogue4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.catalogue1:
                switchTab(1);
                handleRapidTaps();
                break;
            case R.id.catalogue2:
                switchTab(2);
                break;
            case R.id.catalogue3:
                switchTab(3);
                break;
            case R.id.catalogue4:
                switchTab(4);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_main;
    }

    /**
     * Registers on the event bus and starts loading each shared ad that is not null, all before
     * super.onCreate; baseUrl is reread so it reflects UrlConfig at creation time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBusHelper.register(this);
        baseUrl = UrlConfig.getBaseUrl();
        if (MyApplication.rewardAd != null) {
            MyApplication.rewardAd.load();
        }

        if (MyApplication.bannerAd != null) {
            MyApplication.bannerAd.load();
        }
        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.load();
        }
        if (MyApplication.eventInterstitialAd != null) {
            MyApplication.eventInterstitialAd.load();
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Removes pendingTask from the handler, unregisters the receiver from
        // registerBatteryReceiver and leaves the bus before the superclass teardown.
        handler.removeCallbacks(pendingTask);
        unregisterReceiver(batteryReceiver);
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * The version check is asynchronous and its callback builds the tabs, so no fragment is added
     * to the container until the reply arrives; a failed request only writes a log line.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //注册生命周期感知
        AndroidLifecycle.createLifecycleProvider(this);
        WindowUtil.setImmersive(MainActivity.this, false);
        //检查版本
        checkVersion();
        //注册电池广播
        registerBatteryReceiver();
        adManager = AdManager.create(this);
        adManager.load();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) { //监听菜单键
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // A press more than 2000 ms after the last stamped one only toasts and stamps the
            // time. For example, presses at 10000 and 11500 ms open the dialog on the second,
            // while presses at 10000 and 13000 ms just toast twice. Both branches consume the key,
            // so the activity is never finished here.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.show("再按一次退出!");
                lastBackPressTime = currentTime;
                return true;
            } else {
                // Non-cancelable dialog with two outcomes. The positive button shows a reward ad,
                // whose result comes back later as an AdEvent in onMessageEvent. The negative
                // button opens the home screen and leaves this activity in the background.
                MaterialDialog mDialog = new MaterialDialog.Builder(this)
                        .setTitle("主人请等一下")
                        .setMessage("您还有个红包没领哦")
                        .setCancelable(false)
                        .setPositiveButton("好的", new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                if (MyApplication.rewardAd != null) {
                                    MyApplication.rewardAd.show(MainActivity.this);
                                }
                                // Runs even when MyApplication.rewardAd is null, for example after
                                // auditState 2 has cleared the shared ads.
                                AdHelper.showRewardAd(MainActivity.this, "YOUR_PLACEMENT_ID_1");
                            }
                        }).setNegativeButton("取消", new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                Intent home = new Intent(Intent.ACTION_MAIN);
                                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                home.addCategory(Intent.CATEGORY_HOME);
                                startActivity(home);
                            }
                        })
                        .setAnimation(R.raw.redenvelope)
                        .build();
                mDialog.show();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only a fragment whose class is exactly WebviewFragment is marked shown again; battery
        // and mode fragments are left as they are.
        if (currentFragment != null && currentFragment.getClass().equals(WebviewFragment.class)) {
            WebviewFragment webviewFragment = (WebviewFragment) currentFragment;
            webviewFragment.setShown(true);
        }
        if (adManager != null) {
            adManager.load();
        }
        super.onResume();
    }

    /**
     * Posts channel and app version to the version URL. A ?t= query holding the current time in ms
     * makes each request URL differ.
     */
    public final void checkVersion() {
        String urlStr = UrlConfig.getVersionUrl();
        String timeStamp = System.currentTimeMillis() + "";
        urlStr += "?t=" + timeStamp;
        HttpRequest request = new HttpRequest(urlStr);
        request.addParam("ch", MyApplication.channel);
        request.addParam("av", MyApplication.appVersion);
        request.setMethod("POST");
        request.setCallback(new HttpCallback() {
            @Override
            public void onFailure(String error) {
                LogUtil.log("MainActivity", "cheackVersion fail:" + error);
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.log("MainActivity", "cheackVersion sucess:" + result);
                AuditBean auditBean = JSON.parseObject(result, AuditBean.class);
                // Stored globally because switchTab reads MyApplication.auditState on every tap to
                // choose the fragment kind.
                MyApplication.auditState = auditBean.getIsAudit();
                /**
                 * 0，2隐藏电池模式的ui
                 */
                if (MyApplication.auditState == 0 || MyApplication.auditState == 2) {
                    initWebTab();

                    if (auditBean.getVersion() != null) {
                        /**
                         * 更新版本
                         */
                        VersionUtil.checkUpdate(getContext(), auditBean.getVersion());
                    }
                    if (MyApplication.auditState == 2) {
                        /**
                         * 关闭广告
                         */
                        MyApplication.rewardAd = null;
                        MyApplication.eventInterstitialAd = null;
                        MyApplication.interstitialAd = null;
                        MyApplication.bannerAd = null;
                    }
                } else if (MyApplication.auditState == 1) {
                    //显示电池ui
                    initBatteryTab();
                }
            }
        });
        request.build().execute();


    }

    /**
     * Counts taps spaced under 300 ms apart by uptime; a slower tap resets the counter to 0. Since
     * the first quick tap makes tapCount 1, the debug info fires on the seventh quick tap after a
     * reset, the eighth tap of the burst. It fires once per burst because the check is for exactly
     * 7.
     */
    public final void handleRapidTaps() {
        long second = SystemClock.uptimeMillis();
        long interval = second - lastTapTime;
        lastTapTime = second;
        // 间隔小于300ms的连续点击第7次时触发
        if (interval < 300L) {
            tapCount++;
            if (7 == tapCount) {
                VersionUtil.showDebugInfo(MainActivity.this);
            }
        } else {
            tapCount = 0;
        }
    }

    /**
     * Relabels the first three buttons with 25 dp top icons; catalogue4's visibility is not
     * touched here.
     */
    public final void initBatteryTab() {
        catalogue1.setText("电池");
        Drawable drawable1 = getDrawable(R.drawable.battery_selector);
        // Bounds must be set first because setCompoundDrawables draws each drawable with its
        // current bounds.
        drawable1.setBounds(0, 0, DensityUtil.dp2px(this, 25.0F), DensityUtil.dp2px(this, 25.0F));
        catalogue1.setCompoundDrawables(null, drawable1, null, null);
        catalogue1.setVisibility(View.VISIBLE);

        catalogue2.setText("模式");
        Drawable drawable2 = getDrawable(R.drawable.mode_selector);
        drawable2.setBounds(0, 0, DensityUtil.dp2px(this, 25.0F), DensityUtil.dp2px(this, 25.0F));
        catalogue2.setCompoundDrawables(null, drawable2, null, null);
        catalogue2.setVisibility(View.VISIBLE);

        catalogue3.setText("我的");
        Drawable drawable3 = getDrawable(R.drawable.user_selector);
        drawable3.setBounds(0, 0, DensityUtil.dp2px(this, 25.0F), DensityUtil.dp2px(this, 25.0F));
        catalogue3.setCompoundDrawables(null, drawable3, null, null);
        catalogue3.setVisibility(View.VISIBLE);

        /**
         * 初始化fragmentTags数组
         */
        fragmentTags[0] = "BatteryFragment";
        // Index 2 carries the WebviewFragment prefix, so showFragmentWithUrl builds a
        // WebviewFragment for the settings tab. Indices 0 and 1 go through reflective creation of
        // the given class, and index 3 stays null in this mode.
        fragmentTags[1] = "ModeFragment";
        fragmentTags[2] = "WebviewFragment" + "settingFragment";

        //初始化Fragment
        batteryFragment = new BatteryFragment();

        currentFragment = batteryFragment;
        // commitAllowingStateLoss is used because this runs from the version callback, which may
        // arrive after the activity state is saved, when a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.container, currentFragment, fragmentTags[0]).commitAllowingStateLoss();
    }

    // 下方的tab集合
    public final String[] fragmentTags = new String[4];

    /**
     * Shows all four buttons and keeps their text and icons as they are. Every tag gets the
     * WebviewFragment prefix, so each tab becomes a web page.
     */
    public final void initWebTab() {
        catalogue1.setVisibility(View.VISIBLE);

        catalogue2.setVisibility(View.VISIBLE);

        catalogue3.setVisibility(View.VISIBLE);

        catalogue4.setVisibility(View.VISIBLE);

        /**
         * 初始化fragmentTags数组
         */
        fragmentTags[0] = "WebviewFragment" + "chargeWbFragment";
        fragmentTags[1] = "WebviewFragment" + "chineseWbFragment";
        fragmentTags[2] = "WebviewFragment" + "guaguakaWbFragment";
        fragmentTags[3] = "WebviewFragment" + "userWbFragment";

        //初始化Fragment
        chargeFragment = new WebviewFragment(baseUrl);
        // The first page is marked shown, matching what onResume and the 10002/10003 events check.
        chargeFragment.setShown(true);

        currentFragment = chargeFragment;
        getSupportFragmentManager().beginTransaction().add(R.id.container, currentFragment, fragmentTags[0]).commitAllowingStateLoss();
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
     * battery state to the receiver at once.
     */
    public final void registerBatteryReceiver() {
        /**
         * 初始化电池电量变化监听广播
         */
        batteryReceiver = new BatteryChangReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(batteryReceiver, intentFilter);
    }

    /**
     * Maps a 1-based tab number onto fragmentTags[type-1] and picks the fragment kind from
     * auditState; any number outside 1 to 4 does nothing. For example, in state 0 tab 2 shows the
     * chineseWbFragment tag loaded with idiomUrl.
     */
    public final void switchTab(int type) {
        switch (type) {
            case 1:
                if (MyApplication.auditState == 1) {
                    showFragment(fragmentTags[0], BatteryFragment.class);
                } else {
                    showFragmentWithUrl(fragmentTags[0], WebviewFragment.class, baseUrl);
                }
                // Check states are set by hand on all four buttons, which keeps exactly one
                // checked even when the call comes from a bus event rather than a click.
                catalogue1.setChecked(true);
                catalogue2.setChecked(false);
                catalogue3.setChecked(false);
                catalogue4.setChecked(false);
                break;
            case 2:
                if (MyApplication.auditState == 1) {
                    showFragment(fragmentTags[1], ModeFragment.class);
                } else {
                    showFragmentWithUrl(fragmentTags[1], WebviewFragment.class, idiomUrl);
                }
                catalogue1.setChecked(false);
                catalogue2.setChecked(true);
                catalogue3.setChecked(false);
                catalogue4.setChecked(false);
                break;
            case 3:
                if (MyApplication.auditState == 1) {
                    showFragmentWithUrl(fragmentTags[2], WebviewFragment.class, settingUrl);
                } else {
                    showFragmentWithUrl(fragmentTags[2], WebviewFragment.class, scratchcardUrl);
                }
                catalogue1.setChecked(false);
                catalogue2.setChecked(false);
                catalogue3.setChecked(true);
                catalogue4.setChecked(false);
                break;
            case 4:
                // In battery mode fragmentTags[3] is never filled, so tab 4 only moves the check
                // mark and the visible fragment stays.
                if (MyApplication.auditState != 1) {
                    showFragmentWithUrl(fragmentTags[3], WebviewFragment.class, accountUrl);
                }
                catalogue1.setChecked(false);
                catalogue2.setChecked(false);
                catalogue3.setChecked(false);
                catalogue4.setChecked(true);
                break;
        }
    }

    @Override
    public void onMessageEvent(AdEvent event) {
        super.onMessageEvent(event);
        // Only the reward placement opens RewardWindowActivity, with a fixed JSON params string;
        // other ad events end after the superclass handling.
        if (event.getAdId().equals("YOUR_PLACEMENT_ID_1")) {
            Bundle bundle = new Bundle();
            bundle.putString("params", "{\"title\":\"恭喜您获得\",\"content\":\"+88金币\"}");
            openActivity(RewardWindowActivity.class, bundle);
        }
    }

    /**
     * Passes an empty url, which the non-web branch of showFragmentWithUrl never reads.
     */
    public final void showFragment(String tag, Class fragmentClass) {
        showFragmentWithUrl(tag, fragmentClass, "");
    }

    /**
     * Reuses a fragment already registered under tag by hiding the current one and showing it.
     * Otherwise it creates one and adds it under tag. The url matters only on first creation, so
     * later calls with another url show the existing page unchanged.
     */
    public final void showFragmentWithUrl(String tag, Class fragmentClass, String url) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            LogUtil.log("MainActivity", "fragment是空的");
            try {
                // Web fragments are chosen by tag, not by fragmentClass. Each known tag stores the
                // new page in its field so broadcasts and bus events can reach it, and an unknown
                // prefixed tag is stored as chargeFragment.
                if (tag.startsWith("WebviewFragment")) {
                    if (tag.equals("WebviewFragment" + "chargeWbFragment")) {
                        chargeFragment = new WebviewFragment(url);
                        fragment = chargeFragment;
                    } else if (tag.equals("WebviewFragment" + "chineseWbFragment")) {
                        chineseFragment = new WebviewFragment(url);
                        fragment = chineseFragment;
                    } else if (tag.equals("WebviewFragment" + "guaguakaWbFragment")) {
                        guaguakaFragment = new WebviewFragment(url);
                        fragment = guaguakaFragment;
                    } else if (tag.equals("WebviewFragment" + "userWbFragment")) {
                        userFragment = new WebviewFragment(url);
                        fragment = userFragment;
                    } else if (tag.equals("WebviewFragment" + "settingFragment")) {
                        settingFragment = new WebviewFragment(url);
                        fragment = settingFragment;
                    } else {
                        chargeFragment = new WebviewFragment(url);
                        fragment = chargeFragment;
                    }
                    if (fragment != null && fragment.getClass().equals(WebviewFragment.class)) {
                        WebviewFragment webviewFragment = (WebviewFragment) fragment;
                        webviewFragment.setShown(true);
                    }
                } else {
                    // Needs a public no-arg constructor; reflection failures are printed and leave
                    // currentFragment unchanged. Only ModeFragment is kept in a field, while the
                    // battery fragment is found by tag because initBatteryTab added it.
                    fragment = (Fragment) fragmentClass.newInstance();
                    if (fragment instanceof ModeFragment) modeFragment = (ModeFragment) fragment;
                }


                // Adding the new fragment and hiding the old one share one transaction, so the
                // container switches in a single step.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment, tag)
                        .hide(currentFragment)
                        .commit();
                // Tracks the newly added fragment so the next switch hides it.
                currentFragment = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            currentFragment = fragment;
        }
    }

    /**
     * lastTapTime and tapCount carry handleRapidTaps' state from one click to the next.
     */
    public long lastTapTime;
    public int tapCount;
    public Handler handler = new Handler();
    public Runnable pendingTask = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    public void onEventMessage(EventMessage event) {
        // Bus events are dispatched by numeric code. Codes 10001 to 10003 act only when the
        // visible fragment's class is exactly WebviewFragment, and 10002 and 10003 also need it to
        // be marked shown.
        if (event.getCode() == 10000) {
            if (chargeFragment != null) {
                // Only reaches the charge page, whether or not it is the visible one.
                chargeFragment.evaluateScript("GFC.ChargeTimer()", null);
            }
        } else if (event.getCode() == 10001) {
            if (currentFragment != null && currentFragment.getClass().equals(WebviewFragment.class)) {
                WebviewFragment webviewFragment = (WebviewFragment) currentFragment;
                webviewFragment.notifyShow();
            }
        } else if (event.getCode() == 10002) {
            if (currentFragment != null && currentFragment.getClass().equals(WebviewFragment.class)) {
                WebviewFragment webviewFragment = (WebviewFragment) currentFragment;
                boolean isShow = webviewFragment.isShown();
                if (isShow) {
                    webviewFragment.notifyAdClosed();
                }
            }
        } else if (event.getCode() == 10003) {
            if (currentFragment != null && currentFragment.getClass().equals(WebviewFragment.class)) {
                WebviewFragment webviewFragment = (WebviewFragment) currentFragment;
                boolean isShow = webviewFragment.isShown();
                if (isShow) {
                    webviewFragment.notifyAdFailed();
                }
            }
        } else if (event.getCode() == 10004) {
            String paramStr = event.getData().toString();
            LogUtil.log("MainActivity", "paramStr:" + paramStr);
            // Only the strings jumptab1 to jumptab4 switch tabs; empty or other values are logged
            // and ignored.
            if (StringUtil.isEmpty(paramStr)) {

            } else {
                if (paramStr.equals("jumptab1")) {
                    switchTab(1);
                } else if (paramStr.equals("jumptab2")) {
                    switchTab(2);
                } else if (paramStr.equals("jumptab3")) {
                    switchTab(3);
                } else if (paramStr.equals("jumptab4")) {
                    switchTab(4);
                }
            }
        } else if (event.getCode() == 10005) {
            Random rand = new Random();
            // nextInt(10) yields 0 to 9 and values 0 to 4 pass, so 5 of 10 outcomes try to show an
            // interstitial.
            if (rand.nextInt(10) < 5) {
                if (MyApplication.eventInterstitialAd != null) {
                    MyApplication.eventInterstitialAd.show(this);
                }
                AdHelper.showInterstitialAd(this, "YOUR_PLACEMENT_ID_2");
            }
        }
    }

    /**
     * An inner class, so it can reach the activity's fragment fields directly.
     */
    public class BatteryChangReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String log = "";
            // Actions are matched without regard to case. The extras read below only build a local
            // log string; the fragments refresh by reading battery state themselves, since
            // updateBatteryInfo takes no arguments.
            if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
                log += "voltage=" + voltage + "temperature=" + temperature;
                if (batteryFragment != null) {
                    batteryFragment.updateBatteryInfo();
                }
                if (modeFragment != null) {
                    modeFragment.updateBatteryInfo();
                }
            } else if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_LOW)) {
                // 表示电池电量低
                System.out.println("电量不足");
            } else if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_OKAY)) {
                // 表示电池电量充足
                System.out.println("电池已从电量低恢复正常");
            } else if (action.equalsIgnoreCase(Intent.ACTION_POWER_CONNECTED)) {
                // 外接to电源的广播
                if (chargeFragment != null) {
                    // The charging state reaches the web page as a script call, and only when
                    // chargeFragment exists, that is in web mode after initWebTab or a switch to
                    // tab 1.
                    chargeFragment.evaluateScript("GFC.deviceCharging(true)", null);
                }
                // Plugging in or unplugging changes the charge state, so both native fragments
                // refresh as they do for ACTION_BATTERY_CHANGED.
                if (batteryFragment != null) {
                    batteryFragment.updateBatteryInfo();
                }
                if (modeFragment != null) {
                    modeFragment.updateBatteryInfo();
                }
            } else if (action.equalsIgnoreCase(Intent.ACTION_POWER_DISCONNECTED)) {
                // 外接to电源的广播
                if (chargeFragment != null) {
                    // Mirrors the connected case with false so the page can stop its charging
                    // display.
                    chargeFragment.evaluateScript("GFC.deviceCharging(false)", null);
                }
                if (batteryFragment != null) {
                    batteryFragment.updateBatteryInfo();
                }
                if (modeFragment != null) {
                    modeFragment.updateBatteryInfo();
                }
            }
        }
    }

}
