/*
 * Shows a web page in a WebView inside a pull-to-refresh layout and gives the page's JavaScript a
 * set of native functions under the name GFC. initViewsAndEvents sets up the refresh layout and
 * then calls initWebView, which configures settings, page callbacks, the bridge object and scroll
 * handling before loading url. bindBridge runs before each explicit load and decides, from the
 * page's origin, whether the next page gets the bridge. Native events such as ad close or failure,
 * page finished and the fragment becoming visible go back to the page as JavaScript calls through
 * evaluateScript. The shown flag is set by visibility changes and cleared on pause, and it decides
 * whether onResume re-registers ad listeners and notifies the page.
 */
package com.telrinor.app.charge.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.base.BaseFragment;
import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.activity.BatteryActivity;
import com.telrinor.app.charge.ui.activity.RewardWindowActivity;
import com.telrinor.app.charge.ui.activity.WebviewActivity;
import com.telrinor.app.charge.view.MyWebView;

import d.c.d.c.a;
import d.c.d.c.m_2;
import lib.app.common.module.util.AdHelper;
import lib.app.common.module.util.UrlConfig;
import lib.charge.app.main.util.AppHelper;
import lib.charge.app.main.util.BatteryHelper;
import lib.charge.app.main.util.ChargeTimerHelper;
import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;
import lib.base.core.util.LogUtil;
import lib.base.core.util.StringUtil;
import lib.base.core.util.ToastUtil;
import lib.common.core.util.statusbar.StatusBarUtil;

/**
 * Listens for swipe refreshes and implements d.c.h.b.c_2 and d.c.e.b.c_2; registerAdListeners
 * passes this instance to each ad object that exists.
 */
public class WebviewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener ,d.c.h.b.c_2  ,d.c.e.b.c_2 {

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mWebView)
    public MyWebView mWebView;
    @BindView(R.id.mProgressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.loadingLav)
    public LottieAnimationView loadingLav;

    /**
     * Page loaded during setup; if it is null or empty, initWebView loads nothing. It is also
     * appended to every notify log line.
     */
    public String url;
    /**
     * Set by a swipe refresh and cleared in onPageFinished, so repeated swipes during one load
     * start only one reload.
     */
    public boolean refreshing = false;
    /**
     * Written by the page through setRefreshEnable; the scroll listener re-enables swiping only
     * while this is true, so the end of a scroll cannot undo the page's choice.
     */
    public boolean refreshEnabled= true;
    /**
     * Set true only by onHiddenChanged(false) and set false on pause or hide; onResume reads it to
     * decide whether to notify the page.
     */
    public boolean shown = false;

    /**
     * Read and cleared by getIsFristLoad: the first call returns true, and every later call on
     * this fragment returns false.
     */
    public boolean firstLoad = true;

    /** The GFC bridge, which only the backend's own pages get. */
    public Object bridge;

    public boolean isShown() {
        return shown;
    }

    public WebviewFragment() {
    }

    public WebviewFragment(String url) {
        this.url = url;

    }

    public void setShown(Boolean shown) {
        this.shown = shown;
    }
    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_webview;
    }


    /**
     * If AdHelper marks a primary ad as pending, shows it now on the hosting activity.
     */
    @Override
    public void b() {

        if (AdHelper.primaryAdPending){

            AdHelper.showPendingPrimaryAd(getActivity());
        }

    }

    /**
     * Checks the tertiary ad first and the secondary ad second, so both can be shown from a single
     * call.
     */
    @Override
    public void c() {

        if (AdHelper.tertiaryAdPending){
            AdHelper.showPendingTertiaryAd(getActivity());
        }
        if (AdHelper.secondaryAdPending){
            AdHelper.showPendingSecondaryAd(getActivity());
        }

    }

    /**
     * Tells the page that its ad failed, then logs the event.
     */
    @Override
    public void a(m_2 event) {
        notifyAdFailed();
        LogUtil.log("WebviewFragment",event.toString());
    }

    @Override
    public void b(m_2 event) {

    }

    /**
     * Gives the page the same AdFailed notification as a(m_2), but without logging.
     */
    @Override
    public void c(m_2 event) {
        notifyAdFailed();
    }

    @Override
    public void a(a ad) {

    }

    @Override
    public void a(m_2 event, a ad) {

    }

    @Override
    public void c(a ad) {

    }

    @Override
    public void d(a ad) {

    }

    /**
     * Tells the page the ad closed, then calls d() on the application ad whose placement id
     * matches; any other id gets only the notification.
     */
    @Override
    public void e(a ad) {

        notifyAdClosed();
        if(ad.b().equals("TERTIARY_AD_PLACEMENT_ID")){
            MyApplication.tertiaryAd.d();
        }else if(ad.b().equals("SECONDARY_AD_PLACEMENT_ID")){
            MyApplication.secondaryAd.d();
        }

    }

    /**
     * Calls d() on MyApplication.primaryAd whatever ad is passed in, so it relies on primaryAd
     * being set.
     */
    @Override
    public void f(a ad) {

        notifyAdClosed();

        MyApplication.primaryAd.d();

    }

    /**
     * Reports the ad with code 1; j reports the same code.
     */
    @Override
    public void g(a ad) {
        AdHelper.reportAdEvent(1,ad);
    }

    @Override
    public void h(a ad) {

    }

    /**
     * Reports the ad with code 2, the same code l uses.
     */
    @Override
    public void i(a ad) {
        AdHelper.reportAdEvent(2,ad);
    }

    @Override
    public void j(a ad) {
        AdHelper.reportAdEvent(1,ad);
    }


    @Override
    public void l(a ad) {
        AdHelper.reportAdEvent(2,ad);
    }

    /**
     * The refresh layout is configured before initWebView because the first load fires
     * onPageStarted, which drives the layout's spinner. A pull of 300 pixels is needed to start a
     * refresh.
     */
    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {

        LogUtil.log("WebviewFragment","initViewsAndEvents:"+url);

        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        mSwipeRefreshLayout.setDistanceToTriggerSync(300);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        initWebView();
    }




    /**
     * 初始化WebView
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWebView() {
        // JavaScript and DOM storage are turned on because the page talks to the app through the
        // bridge registered below; saved passwords and form data are turned off.
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);// 是否可访问Content Provider的资源
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // On releases newer than Lollipop, HTTP subresources are blocked on HTTPS pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setBlockNetworkImage(false); // 让WebView获取网络图片

        mWebView.requestFocus();

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Page lifecycle callbacks drive the loading animation, the refresh spinner and the
        // refreshing flag.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                notifyPageFinished();
                loadingLav.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                refreshing = false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                loadingLav.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels any load that hits a certificate error, so those pages are never
                // displayed.
                handler.cancel();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Sorts URLs three ways. Any URL containing gfcaction is handled in the app and
                // never loaded. http and https URLs have the bridge rebound for their origin and
                // load in this WebView. Everything else goes to an external app through
                // ACTION_VIEW.
                if (url.contains("gfcaction")){

                    String action = AppHelper.getUrlParam(url,"gfcaction");

                    // Only actions containing jumptab are posted, as event 10004 carrying the
                    // whole action value; any other action is dropped.
                    if (action.contains("jumptab")){

                        EventBusHelper.post(new EventMessage(10004,action));
                    }

                    // Returning true stops the WebView from loading the URL itself.
                    return true;
                }else if (url.startsWith("http") || url.startsWith("https")) {

                    // The bridge is rebound before loadUrl because the WebView applies interface
                    // changes on the next load.
                    bindBridge(url);
                    mWebView.loadUrl(url);
                    return super.shouldOverrideUrlLoading(mWebView, url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // When no installed app can handle the URI, a toast is shown instead, because
                    // startActivity would otherwise throw ActivityNotFoundException.
                    if (intent.resolveActivity(getActivity().getPackageManager()) == null) {

                        ToastUtil.show("应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });

        // The object is kept in bridge so bindBridge can add it again later. It is registered here
        // for every page, but the initial load below calls bindBridge first, which removes it for
        // pages of another origin.
        mWebView.addJavascriptInterface(bridge = new Object() {

            @JavascriptInterface
            public String getAppName() {

                return MyApplication.appName;
            }

            @JavascriptInterface
            public String getDeviceIDs() {


                return AppHelper.getDeviceIds();
            }

            @JavascriptInterface
            public void checkAppUpdate() {

                AppHelper.checkAppUpdate(getActivity());
            }

            @JavascriptInterface
            public int getStatusBarHeight(){

                return StatusBarUtil.getStatusBarHeight(getContext());
            }

            @JavascriptInterface
            public void setStatusBar(String color,boolean fontIconDark){

                // Bridge methods run on a WebView background thread, so changes to the status bar
                // are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // An empty color leaves the bar color as it is. A color that cannot be
                            // parsed throws inside the try and is logged, which also skips the
                            // font and translucency steps.
                            if (!StringUtil.isEmpty(color)){
                                StatusBarUtil.setColor(getActivity(), Color.parseColor(color));
                            }

                            StatusBarUtil.setDarkFont(getActivity(),fontIconDark);

                            StatusBarUtil.setTranslucent(getActivity(),true);
                        }catch (Exception ex){

                            LogUtil.log("WebviewFragment",ex.toString());
                        }

                    }
                });
            }

            @JavascriptInterface
            public void setRefreshEnable(boolean enable){
                // The flag is stored at once for the scroll listener, while the layout change
                // waits for the UI thread.
                refreshEnabled = enable;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setEnabled(enable);
                    }
                });

            }

            @JavascriptInterface
            public void wechatLogin() {

               AppHelper.wechatLogin(getContext());
            }

            @JavascriptInterface
            public void showWebviewActivity(String url) {

                // Opens the given URL in a separate WebviewActivity under the key url.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivityWithBundle(WebviewActivity.class,bundle);

            }

            @JavascriptInterface
            public void startBatteryActivity() {

                startActivity(BatteryActivity.class);

            }

            @JavascriptInterface
            public int getBatteryPercentage(){

                return BatteryHelper.getInstance(getContext()).getPercentage();
            }

            @JavascriptInterface
            public  boolean isDeviceCharging(){

                return  BatteryHelper.getInstance(getContext()).isCharging();
            }

            @JavascriptInterface
            public void showAD(int type,String packageName) {

                showAdByType(type,packageName);
            }

            // This overload with no package passes an empty string through to the ad helpers.
            @JavascriptInterface
            public void showAD(int type) {

                showAdByType(type,"");
            }

            @JavascriptInterface
            public String sign(String packageName){

                return AppHelper.sign(packageName);
            }
            @JavascriptInterface
            public void showRewardWindow(String description){


                Bundle bundle = new Bundle();
                // The page's text is passed on unchanged under the key params.
                bundle.putString("params", description);
                startActivityWithBundle(RewardWindowActivity.class,bundle);
            }

            @JavascriptInterface
            public int getIsAudit() {

                return MyApplication.auditState;
            }

            @JavascriptInterface
            public void startChargeTimer(boolean fullReminder){

                ChargeTimerHelper.getInstance(getContext()).start(fullReminder);
            }

            @JavascriptInterface
            public boolean getIsFristLoad(){

                // For example, if the page calls this on its first load and again after a refresh,
                // it gets true and then false.
                if (firstLoad){

                    firstLoad = false;
                    return true;
                }else {
                    return false;
                }

            }

        }, "GFC");





        // Turns swiping off whenever the WebView's scroll state is not 0, so a scroll gesture does
        // not start a refresh. At state 0, swiping comes back only if refreshEnabled allows it.
        mWebView.setOnScrollListener(new MyWebView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(int newState) {
                if (newState == 0) {
                    if (refreshEnabled)
                        mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });


        // bindBridge runs before loadUrl so the bridge matches this page's origin.
        if (!StringUtil.isEmpty(url)){

            bindBridge(url);
            mWebView.loadUrl(url);
        }

    }

    /**
     * Attaches the bridge for a page of the backend (same scheme, host and port as the base URL) and
     * removes it for any other page; the WebView applies this to the page it loads next.
     */
    public final void bindBridge(String pageUrl) {
        // Uri.getPort returns -1 when no port is written. So if one URL names its default port and
        // the other does not, the ports differ and the bridge is removed.
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(UrlConfig.getBaseUrl());
        // If the base has no host, nothing ever matches. If the page has no host,
        // equalsIgnoreCase(null) is false, so the bridge is removed.
        if (base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme().equalsIgnoreCase(page.getScheme()) && base.getPort() == page.getPort()) {
            mWebView.addJavascriptInterface(bridge, "GFC");
        } else {
            mWebView.removeJavascriptInterface("GFC");
        }
    }

    /**
     * Types 1, 2 and 3 choose the primary, secondary and tertiary ad. If that ad object is
     * missing, the page is told AdClosed right away so it still gets a reply. Any other type does
     * nothing and the page gets no reply.
     */
    public final void showAdByType(int type,String params){

        switch (type){
            case 1:
                if(MyApplication.primaryAd==null){

                    notifyAdClosed();
                }else {
                    AdHelper.showPrimaryAd(getActivity(),params);
                }
                break;
            case 2:
                if(MyApplication.secondaryAd==null){

                    notifyAdClosed();
                }else {
                    AdHelper.showSecondaryAd(getActivity(),params);
                }
                break;
            case 3:

                if(MyApplication.tertiaryAd==null){

                    notifyAdClosed();
                }else {
                    AdHelper.showTertiaryAd(getActivity(),params);
                }
                break;
        }


    }

    /**
     * Reloads the WebView's current URL, keeping the bridge as it was bound for that page; it is
     * ignored while refreshing is true.
     */
    @Override
    public void onRefresh() {
        if (!refreshing) {
            refreshing = true;
            mWebView.loadUrl(mWebView.getUrl());
        }
    }

    /**
     * Posts to the UI thread because ad and bridge callbacks can arrive on other threads. When the
     * fragment is detached, getActivity() returns null; the exception is caught and logged, so the
     * script is dropped. A null callback discards the result.
     */
    public void evaluateScript(final String script, ValueCallback<String> callback){



        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:"+script, callback);
                }
            });


        }catch (Exception ex){

            LogUtil.log("WebviewFragment","evaluateJavascript:"+ex.toString());
        }
    }

    /**
     * Calls GFC.AdClosed() in the page; the other notify methods follow the same pattern with
     * their own function names.
     */
    public void notifyAdClosed(){
        evaluateScript("GFC.AdClosed()",null);
        LogUtil.log("WebviewFragment","AdClosed() "+ url);

    }
    public void notifyAdFailed(){
        evaluateScript("GFC.AdFailed()",null);
        LogUtil.log("WebviewFragment","AdFailed() "+ url);
    }

    public void notifyPageFinished(){
        evaluateScript("GFC.onPageFinished()",null);
        LogUtil.log("WebviewFragment","onPageFinished() "+ url);
    }

    public void notifyRewardWindowClick(int type,String description){
        // type and description are pasted in as raw script text, so description must already be a
        // JavaScript expression. For example, 2 and 'ok' in quotes produce
        // GFC.onRewardWindowClick(2,'ok').
        evaluateScript("GFC.onRewardWindowClick("+type+","+description+")",null);
        LogUtil.log("WebviewFragment","onRewardWindowClick("+type+","+description+") "+ url);
    }

    public void notifyShow(){
        evaluateScript("GFC.onShow()",null);
        // Also records this fragment as MyApplication.currentFragment.
        MyApplication.currentFragment = this;
        LogUtil.log("WebviewFragment","onShow() "+ url);
    }

    /**
     * Runs each time the fragment becomes visible and calls a(this) on every ad object that
     * exists, skipping null ones.
     */
    public final void registerAdListeners(){

        if(MyApplication.primaryAd!=null){
            MyApplication.primaryAd.a(this);
        }
        if(MyApplication.secondaryAd!=null){
            MyApplication.secondaryAd.a(this);
        }
        if(MyApplication.tertiaryAd!=null){
            MyApplication.tertiaryAd.a(this);
        }
    }

    /**
     * Pauses the WebView and clears shown. Because of this, onResume notifies the page only if
     * setShown(true) is called between pause and resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        setShown(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        if (shown){

            registerAdListeners();
            notifyShow();
        }


    }

    @Override
    public void onDestroy() {
        // The WebView is removed from the view tree before destroy() and the field is set to null;
        // on a repeated call the null check skips this block.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;

        }
        super.onDestroy();
    }

    /**
     * Each time the fragment is unhidden it re-registers ad listeners and notifies the page;
     * hiding it only clears shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){

            setShown(false);
        }else {

            setShown(true);
            registerAdListeners();
            notifyShow();
        }
    }
}
