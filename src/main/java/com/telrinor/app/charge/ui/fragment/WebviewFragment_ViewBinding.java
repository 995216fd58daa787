/*
 * Fills WebviewFragment's four bound view fields from the inflated layout and sets them back to
 * null on unbind. The constructor must run before the fragment uses those fields.
 */
package com.telrinor.app.charge.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.view.MyWebView;

public class WebviewFragment_ViewBinding implements Unbinder {
    public WebviewFragment target;

    @UiThread
    public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MyWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.loadingLav = Utils.findRequiredViewAsType(source, R.id.loadingLav, "field 'loadingLav'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewFragment target = this.target;
        // Bindings can be cleared only once: target is set to null first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mWebView = null;
        target.mProgressBar = null;
        target.loadingLav = null;
    }
}
