/*
 * A window opened with a JSON string in its "params" extra. It shows that JSON's title and content
 * and passes the user's choice back to MyApplication.currentFragment. The raw params string is
 * kept, so the page gets back exactly the text it sent.
 */
package com.telrinor.app.charge.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrinor.app.charge.MyApplication;
import com.telrinor.app.charge.base.BaseActivity;
import com.telrinor.app.charge.huawei.R;

/**
 * Shows the title and content of its "params" JSON. Its buttons (1 the reward button, 0 close)
 * are reported to the page shown last, with the params, and close the window.
 */
public class RewardWindowActivity extends BaseActivity {
    public String params;

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_reward_window;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        params = getIntent().getStringExtra("params");
        // The extra is expected to hold a JSON object with title and content keys.
        JSONObject json = JSON.parseObject(params);
        ((TextView) findViewById(R.id.rewardTitle)).setText(json.getString("title"));
        ((TextView) findViewById(R.id.rewardContent)).setText(json.getString("content"));
        findViewById(R.id.rewardBtn).setOnClickListener(v -> onWindowClick(1));
        findViewById(R.id.closeBtn).setOnClickListener(v -> onWindowClick(0));
    }

    public void onWindowClick(int type) {
        // When no page has been shown yet, the click is dropped, but the window still finishes.
        if (MyApplication.currentFragment != null) {
            MyApplication.currentFragment.notifyRewardWindowClick(type, params);
        }
        finish();
    }
}
