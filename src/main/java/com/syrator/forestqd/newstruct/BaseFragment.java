/*
 * Builds the fragment's view in onCreateView: the subclass's createView makes the content, an
 * optional FrameLayout wraps it with a spinner and a retry text, and initView then fills the
 * content. The three view fields are set there and shared with show, which makes exactly one of
 * them visible. Call the show methods only after onCreateView, because before it the fields are
 * null.
 */
package com.syrator.forestqd.newstruct;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syrator.forestqd.R;

/**
 * Fragment base: createView makes the content and initView fills it. With hasBaseLayout the content sits in a frame
 * that also holds a progress view and an error view whose click calls onClickRetry.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * progressView and errorView stay null unless hasBaseLayout returned true, and show treats
     * that null as the sign that there is no wrapper.
     */
    private View contentView, progressView, errorView;

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView(View view);

    /**
     * Read once in each onCreateView, so a subclass that returns true gets the frame, spinner and
     * retry text.
     */
    protected boolean hasBaseLayout() {
        return false;
    }

    public void onClickRetry() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = createView(inflater, container, savedInstanceState);
        View root = contentView;
        if (hasBaseLayout()) {
            FrameLayout frame = new FrameLayout(getActivity());
            // A FrameLayout draws its children in the order they were added, so the spinner and
            // then the full-size error text lie on top of the content.
            frame.addView(contentView);
            ProgressBar progressBar = new ProgressBar(getActivity());
            progressView = progressBar;
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView error = new TextView(getActivity());
            error.setText(R.string.retry);
            error.setGravity(Gravity.CENTER);
            error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickRetry();
                }
            });
            errorView = error;
            frame.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root = frame;
            // The view starts with the content showing and the spinner and error hidden.
            showContentView();
        }
        // initView gets the content view, not the frame, so the subclass looks up views only
        // inside its own layout.
        initView(contentView);
        return root;
    }

    private void show(View shown) {
        if (progressView == null)
            return;
        progressView.setVisibility(shown == progressView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
        // The content becomes INVISIBLE rather than GONE, so it keeps its space and the frame
        // keeps its size while the spinner or error is shown.
        contentView.setVisibility(shown == contentView ? View.VISIBLE : View.INVISIBLE);
    }

    public void showProgressView() {
        show(progressView);
    }

    public void showContentView() {
        show(contentView);
    }

    public void showErrorView() {
        show(errorView);
    }
}
