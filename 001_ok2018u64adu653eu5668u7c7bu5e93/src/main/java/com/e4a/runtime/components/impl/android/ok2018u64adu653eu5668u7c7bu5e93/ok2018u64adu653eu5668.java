/*
 * Declares the contract of a visible component that asks for the INTERNET permission. Methods
 * marked @SimpleEvent are callbacks raised toward the host program, and methods marked
 * @SimpleFunction are commands the host calls. The implementing class forwards each function to
 * one wrapped view and turns that view's listener callbacks into these events, so a new member
 * needs both a declaration here and a forwarding body there.
 */
package com.e4a.runtime.components.impl.android.ok2018u64adu653eu5668u7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.android.ViewComponent;

@SimpleComponent
@SimpleObject()
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface ok2018u64adu653eu5668 extends VisibleComponent {
	
	@SimpleEvent
	public void 选集被点击事件(int i_点击项目索引值, String s_选集名称) ;
	
	@SimpleEvent
	public void 清晰度被点击事件(int i_清晰度索引值, String s_清晰度名称) ;
	
	@SimpleEvent
	public void 截图被点击事件(String s_所保存截图完整路径) ;
	
	@SimpleEvent
	public void 单击事件(int i_类型) ;
	
	/**
	 * Both codes arrive unchanged from the wrapped view's error callback, in the same order.
	 */
	@SimpleEvent
	public void 播放出错事件(
			int what,
			int extra
	) ;
	
	@SimpleEvent
	public void 播放完毕事件() ;
	
	@SimpleEvent
	public void 视频初始化完毕(int i_结果) ;
	
	/**
	 * The implementation passes all three strings through in this order, with no checks for null
	 * or empty values.
	 */
	@SimpleFunction()
	public void 播放视频(
			String url,
			String BUrl,
			String Referrer
	) ;
	
	@SimpleFunction()
	public void 后台继续播放() ;
	
	@SimpleFunction()
	public void 后台暂停播放() ;
	
	@SimpleFunction()
	public void 继续播放() ;
	
	@SimpleFunction()
	public void 继续播放2(int i_播放点) ;
	
	@SimpleFunction()
	public void 暂停播放() ;
	
	@SimpleFunction()
	public boolean 取播放状态() ;
	
	@SimpleFunction()
	public int 取视频长度() ;
	
	@SimpleFunction()
	public int 取播放进度() ;
	
	@SimpleFunction()
	public void 置播放进度(
			int i_播放点
	) ;
	
	@SimpleFunction()
	public void 置分享可视(
			int i_上下,
			boolean b_显示
	);
	
	/**
	 * Despite its prefix, the second parameter is a String, and the implementation passes all four
	 * arguments unchanged.
	 */
	@SimpleFunction()
	public void 置清晰度选中(
			int i_选中索引值,
			String i_原色索引值,
			String[] s_清晰度名称数组,
			String[] s_播放地址数组
	);
	
	@SimpleFunction()
	public void 置选集选中(
			int i_选中索引值,
			String i_原色索引值,
			String[] s_选集名称数组,
			String[] s_播放地址数据
	);
	
	@SimpleFunction()
	public void 显示内置分享() ;
	
	@SimpleFunction()
	public void 停止播放() ;
	
	/**
	 * The implementation pauses playback before rebuilding, so callers need not pause first.
	 */
	@SimpleFunction()
	public void 重构() ;
	
	@SimpleFunction()
	public void 置画面模式(
			int i_画面模式
	) ;
	
	@SimpleFunction()
	public void 置画面效果(
			int i_效果
	) ;
	
	@SimpleFunction()
	public void 置默认UserAgent(
			String s_UserAgent
	) ;
	
	@SimpleFunction()
	public void 置是否显示内置等待框(
			boolean b_是否显示
	) ;
	
	@SimpleFunction()
	public void 置缓冲文字(
			String s_缓冲文字
	) ;
	
	@SimpleFunction()
	public void 置缓冲可视(
			boolean b_可视
	) ;
	
	@SimpleFunction()
	public void 置标题(
			String s_标题
	) ;
	
	@SimpleFunction()
	public void 置截图保存地址(
			String s_截图保存地址
	) ;

	@SimpleFunction()
	public void 初始化弹幕输入(
			String s_提示文字,
			int i_字体大小,
			int i_字体颜色,
			int i_背景颜色,
			int i_光标颜色,
			int i_提示文字颜色
	);

	@SimpleFunction()
	public void 置弹幕开关可视(
			boolean b_显示,
			boolean b_是否执行开关
	);
	
	@SimpleFunction()
	public void 置弹幕输入可视(
			boolean b_可视
	);
	
	@SimpleFunction()
	public void 置收藏按钮素材(
			int i_选中素材
	);
	
	@SimpleFunction()
	public void 置弹幕开关可视2(
			boolean 开关可视,
			int i_状态
	) ;
	
	/**
	 * The implementation calls 销毁() on the given component before taking its view, so the
	 * component leaves its current container.
	 */
	@SimpleFunction()
	public void 插入弹幕控件(
			ViewComponent 组件,
			int x,
			int y
	);
	
	@SimpleFunction()
	public void 插入弹幕控件2(
			ViewComponent 组件,
			int x,
			int y
	);
	
	@SimpleFunction()
	public void 开启悬浮() ;
	
	@SimpleFunction()
	public void 关闭悬浮() ;
	
}
