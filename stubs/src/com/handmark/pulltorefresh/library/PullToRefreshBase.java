// Stand-in for the outside Android-PullToRefresh library (com.handmark.pulltorefresh.library), written for this project.
// A LinearLayout holding the refreshable view. There is no drag gesture: pullDown() / pullUp()
// start a refresh as the gesture would (refreshing state + listener).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final FrameLayout wrapper;
    private final T refreshableView;
    private Mode mode = Mode.BOTH;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing;
    private OnRefreshListener2<T> onRefreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        wrapper = new FrameLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        wrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(wrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected FrameLayout getRefreshableViewWrapper() {
        return wrapper;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** Acts as a pull-down gesture at the start of the view. */
    public void pullDown() {
        if (!refreshing && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
            refreshing = true;
            if (onRefreshListener != null) {
                onRefreshListener.onPullDownToRefresh(this);
            }
        }
    }

    /** Acts as a pull-up gesture at the end of the view. */
    public void pullUp() {
        if (!refreshing && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
            refreshing = true;
            if (onRefreshListener != null) {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
