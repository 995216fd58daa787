/*
 * Gives every screen the same start-up order and the same handling of ad callbacks. Subclasses
 * supply the layout and initData. The listener methods turn ad outcomes into event bus posts,
 * which onEventMessage and onMessageEvent receive on the main thread.
 */
package com.telrinor.app.charge.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.ads.core.api.AdEvent;
import lib.ads.interstitial.api.InterstitialAdListener;
import lib.ads.reward.api.RewardAdListener;
import lib.base.core.event.bus.api.EventBusHelper;
import lib.base.core.event.bus.api.EventMessage;
import lib.base.core.util.LogUtil;

/**
 * Sets the layout, binds its views and calls initData. The ads it shows report to it: a closed ad
 * posts bus message 10002, a failed one 10003, an earned reward its AdEvent. A subclass that wants
 * the bus messages registers itself on the bus.
 */
public abstract class BaseActivity extends AppCompatActivity implements RewardAdListener, InterstitialAdListener {

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, which looks the bound views up in the
        // inflated layout; initData runs last so it can use them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Starts the activity of that class; a null bundle sends no extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Empty hook for bus messages such as 10002 and 10003; subclasses override it to react to
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
    }

    /**
     * Receives the AdEvent that onRewarded posts, and only logs it here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdEvent event) {
        LogUtil.log("BaseActivity", "reward earned: " + event.getAdId());
    }

    @Override
    public void onAdLoaded(AdEvent event) {
        LogUtil.log("BaseActivity", "ad loaded: " + event.getAdId());
    }

    @Override
    public void onAdShown(AdEvent event) {
        LogUtil.log("BaseActivity", "ad shown: " + event.getAdId());
    }

    @Override
    public void onRewarded(AdEvent event) {
        // The AdEvent itself is posted, not an EventMessage, so it reaches onMessageEvent rather
        // than onEventMessage.
        EventBusHelper.post(event);
    }

    @Override
    public void onAdClosed(AdEvent event) {
        EventBusHelper.post(new EventMessage(10002, event.getAdId()));
    }

    @Override
    public void onAdFailed(AdEvent event, String error) {
        LogUtil.log("BaseActivity", "ad failed: " + event.getAdId() + " " + error);
        // Failure is both logged and posted; the code 10003 tells subscribers it apart from a
        // close (10002) for the same ad id.
        EventBusHelper.post(new EventMessage(10003, event.getAdId()));
    }
}
