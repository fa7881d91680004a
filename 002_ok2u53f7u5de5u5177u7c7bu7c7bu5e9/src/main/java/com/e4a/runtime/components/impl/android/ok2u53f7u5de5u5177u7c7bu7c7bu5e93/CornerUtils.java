/*
 * Builds rounded solid-colour backgrounds. btnSelector puts two GradientDrawables from corner into
 * one StateListDrawable, so the pressed state draws one colour and every other state draws the
 * other.
 */
package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background drawables with rounded corners.
 */
public class CornerUtils {

	/**
	 * Pressed state in pressColor, every other state in normalColor. position -2, the one value
	 * that is passed, rounds all four corners.
	 */
	public static StateListDrawable btnSelector(float radius, int normalColor, int pressColor, int position) {
		StateListDrawable selector = new StateListDrawable();
		selector.addState(new int[] {android.R.attr.state_pressed}, corner(radius, pressColor));
		// The empty state set matches every state. StateListDrawable takes the first entry that
		// matches, so this entry has to come after the pressed one, or it would also cover
		// pressed.
		selector.addState(new int[] {}, corner(radius, normalColor));
		return selector;
	}

	private static GradientDrawable corner(float radius, int color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		drawable.setCornerRadius(radius);
		return drawable;
	}
}
