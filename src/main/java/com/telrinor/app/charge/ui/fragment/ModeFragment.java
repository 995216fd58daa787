/*
 * Fills its progress bar from BatteryHelper once its views exist, and again on each call to
 * updateBatteryInfo.
 */
package com.telrinor.app.charge.ui.fragment;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.telrinor.app.charge.base.BaseFragment;
import com.telrinor.app.charge.huawei.R;

import lib.charge.app.main.util.BatteryHelper;

/** Shows the battery level as a bar. */
public class ModeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.charge_fragment_mode;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        updateBatteryInfo();
    }

    /**
     * Returns without reading when there is no view. Otherwise the percentage becomes the bar's
     * progress value unchanged, for example 40 at 40%.
     */
    public void updateBatteryInfo() {
        if (getView() == null) {
            return;
        }
        ((ProgressBar) getView().findViewById(R.id.batteryLevel))
                .setProgress(BatteryHelper.getInstance(requireContext()).getPercentage());
    }
}
