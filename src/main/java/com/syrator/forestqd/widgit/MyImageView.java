/*
 * ImageView that, after normal measuring, may replace its height with its measured width times a
 * ratio.
 */
package com.syrator.forestqd.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height is its width times a ratio (when a ratio is set).
 */
public class MyImageView extends ImageView {
    /**
     * The default of 0, or any negative value, means no ratio, and the normal measured height is
     * kept.
     */
    private float ratio;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes onMeasure run again, so a new ratio takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // The height is truncated: width 300 with ratio 0.5 gives 150, and with ratio 0.333
            // gives 99.
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }
}
