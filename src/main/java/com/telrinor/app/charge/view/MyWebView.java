/*
 * Reduces the WebView's scroll changes to two states for a single listener.
 */
package com.telrinor.app.charge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that tells its listener whether the page is scrolled to its top (0) or not (1). */
public class MyWebView extends WebView {
    public interface OnScrollListener {
        void onScrollStateChanged(int newState);
    }

    /**
     * Null until it is set; scroll changes are ignored until then.
     */
    private OnScrollListener onScrollListener;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollListener != null) {
            // Fires on every scroll change, not only when the state changes, so the listener gets
            // repeated 1s while scrolling and a 0 each time top is back at 0.
            onScrollListener.onScrollStateChanged(top == 0 ? 0 : 1);
        }
    }
}
