/*
 * Implements the component by wrapping one OkBVideoView that createView builds. Each
 * @SimpleFunction body forwards its arguments unchanged to that view. A Danji listener installed
 * at creation relays the view's callbacks to the matching event methods, and those call
 * EventDispatcher.dispatchEvent. The event name strings there must match the interface method
 * names exactly, or the events will not reach their handlers. Every forwarding method reads
 * okBVideoView, which only createView assigns, so createView must run before any of them.
 */
package com.e4a.runtime.components.impl.android.ok2018u64adu653eu5668u7c7bu5e93;

import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u4e0au4e0bu6587u64cdu4f5c;
import com.vitamio.okxbdspmg.Danji;
import com.vitamio.okxbdspmg.OkBVideoView;

import io.vov.vitamio.Vitamio;

public class ok2018u64adu653eu5668Impl extends ViewComponent implements ok2018u64adu653eu5668 {
	
	/**
	 * Written only in createView, and read by every command method.
	 */
	OkBVideoView okBVideoView;
	
	public ok2018u64adu653eu5668Impl(ComponentContainer container) {
		super(container);
	}
	
	@Override
	protected View createView() {
		//渲染框架初始化
		Vitamio.isInitialized(u4e0au4e0bu6587u64cdu4f5c.取全局上下文());
		// The view is built with the activity context, while the Vitamio check above uses the
		// global context.
		okBVideoView = new OkBVideoView(mainActivity.getContext());
		// Each listener method only relays its arguments to the same-purpose event method of this
		// component, adding no logic of its own.
		okBVideoView.setDanji(new Danji() {
			@Override
			public void danji(int dianji) {
				单击事件(dianji);
			}
			
			@Override
			public void 播放出错(int what, int extra) {
				播放出错事件(what, extra);
			}
			
			@Override
			public void 播放完毕() {
				播放完毕事件();
			}
			
			@Override
			public void jiettu(String jieguo) {
				截图被点击事件(jieguo);
			}
			
			@Override
			public void 清晰度被点击(int index, String name){
				清晰度被点击事件(index, name);
			}
			
			@Override
			public void 选集被点击(int index, String name){
				选集被点击事件(index, name);
			}
			
			@Override
			public void 视频初始化完毕(int jieguo){
				// The outer-instance qualifier is required because the anonymous listener declares
				// a method with the same name and signature. An unqualified call would invoke the
				// listener method itself and recurse without end.
				ok2018u64adu653eu5668Impl.this.视频初始化完毕(jieguo);
			}
		});
		return okBVideoView;
	}
	
	@Override
	public void 重构() {
		// The view is paused before its own rebuild runs.
		okBVideoView.暂停播放();
		okBVideoView.重构();
	}
	
	@Override
	public void 视频初始化完毕(int jieguo){
		// Dispatches one int argument under the literal event name, and the literal must stay in
		// step with the interface.
		EventDispatcher.dispatchEvent(this, "视频初始化完毕",jieguo);
	}
	@Override
	public void 单击事件(int i_类型) {
		EventDispatcher.dispatchEvent(this, "单击事件", i_类型);
	}
	
	@Override
	public void 截图被点击事件(String s_所保存截图完整路径) {
		EventDispatcher.dispatchEvent(this, "截图被点击事件", s_所保存截图完整路径);
	}
	
	@Override
	public void 播放完毕事件() {
		EventDispatcher.dispatchEvent(this, "播放完毕事件");
	}
	
	@Override
	public void 播放出错事件(int i_what, int i_extra) {
		// The what and extra codes are dispatched in the order the listener received them.
		EventDispatcher.dispatchEvent(this, "播放出错事件", i_what, i_extra);
	}
	
	@Override
	public void 清晰度被点击事件(int i_清晰度索引值, String s_清晰度名称) {
		EventDispatcher.dispatchEvent(this, "清晰度被点击事件", i_清晰度索引值, s_清晰度名称);
	}
	
	@Override
	public void 选集被点击事件(int i_点击项目索引值, String s_选集名称) {
		EventDispatcher.dispatchEvent(this, "选集被点击事件", i_点击项目索引值, s_选集名称);
	}
	
	@Override
	public void 播放视频(String url, String BUrl, String Referrer) {
		okBVideoView.播放视频(url, BUrl, Referrer);
	}
	
	@Override
	public void 后台继续播放() {
		okBVideoView.后台继续播放();
	}
	
	@Override
	public void 后台暂停播放() {
		okBVideoView.后台暂停播放();
	}
	
	@Override
	public void 继续播放() {
		okBVideoView.继续播放();
	}
	
	@Override
	public void 暂停播放() {
		okBVideoView.暂停播放();
	}
	
	@Override
	public boolean 取播放状态() {
		return okBVideoView.取播放状态();
	}
	
	@Override
	public int 取视频长度() {
		return okBVideoView.取视频长度();
	}
	
	@Override
	public int 取播放进度() {
		return okBVideoView.取播放进度();
	}
	
	@Override
	public void 置播放进度(int i_播放点) {
		okBVideoView.置播放进度(i_播放点);
	}
	
	@Override
	public void 置分享可视(int i_上下, boolean b_显示) {
		okBVideoView.置分享可视(i_上下, b_显示);
	}
	
	@Override
	public void 置截图保存地址(String s_截图保存地址) {
		okBVideoView.置截图保存地址(s_截图保存地址);
	}
	
	@Override
	public void 置清晰度选中(int i_选中索引值, String i_原色索引值, String[] s_清晰度名称数组, String[] s_播放地址数组) {
		okBVideoView.置清晰度选中(i_选中索引值, i_原色索引值, s_清晰度名称数组, s_播放地址数组);
	}
	
	@Override
	public void 置选集选中(int i_选中索引值, String i_原色索引值, String[] s_选集名称数组, String[] s_播放地址数据) {
		okBVideoView.置选集选中(i_选中索引值, i_原色索引值, s_选集名称数组, s_播放地址数据);
	}
	
	@Override
	public void 显示内置分享() {
		okBVideoView.显示内置分享();
	}
	
	@Override
	public void 置画面模式(int i_画面模式) {
		okBVideoView.置画面模式(i_画面模式);
	}
	
	@Override
	public void 置缓冲文字(String s_缓冲文字) {
		okBVideoView.置缓冲文字(s_缓冲文字);
	}
	
	@Override
	public void 置默认UserAgent(String s_UserAgent) {
		// The interface name carries an extra qualifier, but it maps to the view's plain UserAgent
		// setter.
		okBVideoView.置UserAgent(s_UserAgent);
	}
	
	@Override
	public void 置画面效果(int i_效果) {
		okBVideoView.置画面效果(i_效果);
	}
	
	@Override
	public void 置是否显示内置等待框(boolean b_是否显示) {
		okBVideoView.置是否显示内置等待框(b_是否显示);
	}
	
	@Override
	public void 停止播放() {
		okBVideoView.停止播放();
	}
	
	@Override
	public void 置缓冲可视(boolean b_可视) {
		okBVideoView.置缓冲可视(b_可视);
	}
	
	@Override
	public void 继续播放2(int i_播放点) {
		okBVideoView.继续播放2(i_播放点);
	}
	
	@Override
	public void 置标题(String s_标题) {
		okBVideoView.置标题(s_标题);
	}
	
	@Override
	public void 插入弹幕控件(ViewComponent 组件, int x, int y) {
		//调用普通控件组件的 销毁() 方法，就能调用它自带的Component移除指定的视图
		组件.销毁();
		// getView() is read after 销毁(), so the same view object is moved into the video view at x,
		// y.
		okBVideoView.插入弹幕控件(组件.getView(), x, y);
	}
	
	@Override
	public void 初始化弹幕输入(String s_提示文字, int i_字体大小, int i_字体颜色, int i_背景颜色, int i_光标颜色, int i_提示文字颜色) {
		okBVideoView.初始化弹幕输入(s_提示文字, i_字体大小, i_字体颜色, i_背景颜色, i_光标颜色, i_提示文字颜色);
	}
	
	@Override
	public void 置弹幕开关可视(boolean b_显示, boolean b_是否执行开关) {
		okBVideoView.置弹幕开关可视(b_显示, b_是否执行开关);
	}
	
	@Override
	public void 置弹幕输入可视(boolean b_可视) {
		okBVideoView.置弹幕输入可视(b_可视);
	}
	
	@Override
	public void 置收藏按钮素材(int i_选中素材) {
		okBVideoView.置收藏按钮素材(i_选中素材);
	}
	
	@Override
	public void 置弹幕开关可视2(boolean 开关可视, int i_状态) {
		okBVideoView.置弹幕开关可视2(开关可视, i_状态);
	}
	
	@Override
	public void 插入弹幕控件2(ViewComponent 组件, int x, int y) {
		//调用普通控件组件的 销毁() 方法，就能调用它自带的Component移除指定的视图
		组件.销毁();
		// Same sequence as 插入弹幕控件, except the view goes to the view's second insert method.
		okBVideoView.插入弹幕控件2(组件.getView(), x, y);
	}
	
	@Override
	public void 开启悬浮() {
		okBVideoView.开启悬浮();
	}
	
	@Override
	public void 关闭悬浮() {
		okBVideoView.关闭悬浮();
	}
	
}
