package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class okgongj {
	
	public void setBackground(View view,int 正常背景颜色,int 按下背景颜色,int 圆角弧度) {
		
		view.setBackgroundDrawable( CornerUtils.btnSelector(圆角弧度, 正常背景颜色, 按下背景颜色, -2));   
		
	}
	

	public void setTextColor(TextView 控件,int 文字颜色,int 点击颜色) {
		// colors[i] pairs with states[i], and the first state set that matches wins, so order
		// matters. For example, a pressed, enabled view matches states[0] and gets 点击颜色. An
		// enabled view that is neither pressed nor focused matches states[2] and gets 文字颜色. The
		// empty set at states[5] matches anything left.
		int[] colors = new int[] {点击颜色, 文字颜色, 文字颜色, 0, 0, 文字颜色 };// 字体颜色
		int[][] states = new int[6][];// 状态
		states[0] = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
		states[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
		states[2] = new int[] { android.R.attr.state_enabled };
		states[3] = new int[] { android.R.attr.state_focused };
		states[4] = new int[] { android.R.attr.state_window_focused };
		states[5] = new int[] {};// 默认
		控件.setTextColor( new ColorStateList(states, colors));	
	}
	/**
	 * Same state table as the TextView overload.
	 */
	public void setTextColor(Button 控件,int 文字颜色,int 点击颜色) {
		int[] colors = new int[] {点击颜色, 文字颜色, 文字颜色, 0, 0, 文字颜色 };// 字体颜色
		int[][] states = new int[6][];// 状态
		states[0] = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
		states[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
		states[2] = new int[] { android.R.attr.state_enabled };
		states[3] = new int[] { android.R.attr.state_focused };
		states[4] = new int[] { android.R.attr.state_window_focused };
		states[5] = new int[] {};// 默认
		控件.setTextColor( new ColorStateList(states, colors));	
	}
	
	/**
	 * Same state table as the TextView overload.
	 */
	public void setTextColor(EditText 控件,int 文字颜色,int 点击颜色) {
		int[] colors = new int[] {点击颜色, 文字颜色, 文字颜色, 0, 0, 文字颜色 };// 字体颜色
		int[][] states = new int[6][];// 状态
		states[0] = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
		states[1] = new int[] { android.R.attr.state_enabled, android.R.attr.state_focused };
		states[2] = new int[] { android.R.attr.state_enabled };
		states[3] = new int[] { android.R.attr.state_focused };
		states[4] = new int[] { android.R.attr.state_window_focused };
		states[5] = new int[] {};// 默认
		控件.setTextColor( new ColorStateList(states, colors));	
	}
	
}
