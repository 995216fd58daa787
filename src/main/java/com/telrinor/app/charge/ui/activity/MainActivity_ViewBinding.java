/*
 * Binds MainActivity's container and four tab buttons to its fields and routes all four buttons'
 * clicks to MainActivity.onClick. The constructor looks each view up by id and fails, quoting the
 * field description, when a view is missing or of the wrong type. unbind undoes this once,
 * clearing the listeners and fields so that the activity's views are no longer held.
 */
package com.telrinor.app.charge.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrinor.app.charge.huawei.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Without a source view, lookups run against the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
        target.catalogue1 = Utils.findRequiredViewAsType(source, R.id.catalogue1, "field 'catalogue1' and method 'onClick'", RadioButton.class);
        target.catalogue2 = Utils.findRequiredViewAsType(source, R.id.catalogue2, "field 'catalogue2' and method 'onClick'", RadioButton.class);
        target.catalogue3 = Utils.findRequiredViewAsType(source, R.id.catalogue3, "field 'catalogue3' and method 'onClick'", RadioButton.class);
        target.catalogue4 = Utils.findRequiredViewAsType(source, R.id.catalogue4, "field 'catalogue4' and method 'onClick'", RadioButton.class);
        // One debouncing listener is shared by all four buttons. It drops a click that comes right
        // after another one, and onClick tells the buttons apart by the view passed in.
        View.OnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        target.catalogue1.setOnClickListener(onClick);
        target.catalogue2.setOnClickListener(onClick);
        target.catalogue3.setOnClickListener(onClick);
        target.catalogue4.setOnClickListener(onClick);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the fields are nulled, because the fields are the only way
        // to reach the buttons.
        target.catalogue1.setOnClickListener(null);
        target.catalogue2.setOnClickListener(null);
        target.catalogue3.setOnClickListener(null);
        target.catalogue4.setOnClickListener(null);
        target.mContainer = null;
        target.catalogue1 = null;
        target.catalogue2 = null;
        target.catalogue3 = null;
        target.catalogue4 = null;
    }
}
