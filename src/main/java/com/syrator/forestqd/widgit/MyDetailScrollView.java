/*
 * ScrollView that passes each new vertical offset, in pixels, to one optional listener after the
 * normal scroll handling has run.
 */
package com.syrator.forestqd.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener.
 */
public class MyDetailScrollView extends ScrollView {
    /**
     * There is at most one listener, and setting another replaces it. While it is null, scrolling
     * reports nothing.
     */
    private OnmxScrollListener onScrollListener;

    public interface OnmxScrollListener {
        void onScroll(int scrollY);
    }

    public MyDetailScrollView(Context context) {
        super(context);
    }

    public MyDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnmxScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null)
            onScrollListener.onScroll(t);
    }
}
