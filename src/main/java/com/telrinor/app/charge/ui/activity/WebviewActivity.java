/*
 * Wraps one WebviewFragment for the URL in its "url" extra, using the shared container layout.
 */
package com.telrinor.app.charge.ui.activity;

import android.os.Bundle;

import com.telrinor.app.charge.base.BaseActivity;
import com.telrinor.app.charge.huawei.R;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

/** Shows the page of its "url" extra. */
public class WebviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.charge_activity_container;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only on a fresh start, so recreation does not add a second fragment; the fragment is
        // marked shown before it is committed.
        if (savedInstanceState == null) {
            WebviewFragment fragment = new WebviewFragment(getIntent().getStringExtra("url"));
            fragment.setShown(true);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
