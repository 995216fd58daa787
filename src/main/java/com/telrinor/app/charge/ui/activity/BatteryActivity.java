/*
 * Hosts a BatteryFragment in the shared container layout.
 */
package com.telrinor.app.charge.ui.activity;

import android.os.Bundle;

import com.telrinor.app.charge.base.BaseActivity;
import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.fragment.BatteryFragment;

/** The battery screen that a page opens. */
public class BatteryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_container;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new BatteryFragment()).commit();
        }
    }
}
