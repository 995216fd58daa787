/*
 * Common base for the fragments: subclasses give a layout and set themselves up once their views
 * exist. Inflating happens without attaching, since the fragment manager adds the view to the
 * container itself. initViewsAndEvents runs from onViewCreated, so it always sees bound views and
 * a non-null getView().
 */
package com.telrinor.app.charge.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Inflates the layout, binds its views, then calls initViewsAndEvents. */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract void initViewsAndEvents(Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewsAndEvents(savedInstanceState);
    }

    /**
     * Uses getActivity() as the Intent context, so the fragment must be attached when this is
     * called.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Same as startActivity(Class), but with the bundle's extras put on the intent.
     */
    public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
}
