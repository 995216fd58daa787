/*
 * Reads the battery state once its views are ready, and again each time updateBatteryInfo is
 * called from outside.
 */
package com.telrinor.app.charge.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.telrinor.app.charge.base.BaseFragment;
import com.telrinor.app.charge.huawei.R;

import lib.charge.app.main.util.BatteryHelper;

/** Shows the battery percentage and whether the device charges. */
public class BatteryFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_battery;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        updateBatteryInfo();
    }

    /**
     * Can be called before the view exists or after it is gone; in that case it returns without
     * reading the battery.
     */
    public void updateBatteryInfo() {
        if (getView() == null) {
            return;
        }
        BatteryHelper battery = BatteryHelper.getInstance(requireContext());
        ((TextView) getView().findViewById(R.id.batteryPercentage)).setText(battery.getPercentage() + "%");
        ((TextView) getView().findViewById(R.id.chargeState)).setText(battery.isCharging() ? "充电中" : "未充电");
    }
}
