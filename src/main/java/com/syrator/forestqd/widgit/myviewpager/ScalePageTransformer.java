/*
 * Scales ViewPager pages vertically by distance from the centre, keeping width unchanged and
 * anchoring each page at its bottom edge.
 */
package com.syrator.forestqd.widgit.myviewpager;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
	
	public float MAX_SCALE = 1.0f;
	public float MIN_SCALE =0.95f;

	public ScalePageTransformer() {}

	public ScalePageTransformer(float small_scale) {
		MIN_SCALE = small_scale;
	}

	public void transformPage(View view, float position) {
		if (position < -1) {
			position = -1;
		} else if (position > 1) {
			position = 1;
		}
		// 离中心越近缩放越小
		float tempScale = position < 0 ? 1 + position : 1 - position;
		// With position clamped to -1..1, scale runs from MAX_SCALE at the centre to MIN_SCALE one
		// page away: position 0.5 with defaults gives 0.95 + 0.5 × 0.05 = 0.975.
		float slope = MAX_SCALE - MIN_SCALE;
		float scaleValue = MIN_SCALE + tempScale * slope;
		view.setScaleX(1);
		view.setScaleY(scaleValue);
		//y轴设置成底部
		view.setPivotY(view.getHeight());
		// API版本小于19适配
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
            view.getParent().requestLayout(); 
        }
	}
}
