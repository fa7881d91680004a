/*
 * Declares the functions a program can call and the events this component raises, each marked
 * SimpleFunction or SimpleEvent, along with its need for the INTERNET permission;
 * ok2u53f7u5de5u5177u7c7bImpl implements every one.
 */
package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.ViewComponent;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface ok2u53f7u5de5u5177u7c7b extends Component {
	@SimpleFunction
	void 图片框增加缩放功能(ViewComponent 图片框);
	@SimpleEvent
	void 缩放被单机();
	@SimpleFunction
	void 开始选择文件( String type);
	@SimpleEvent
	void 选择文件完毕( String file);
	@SimpleFunction
	void 开始多选图片( );
	/**
	 * Sets the resource ids that 加载图片 shows while a picture loads and when it fails; until this is
	 * called, both stay 0.
	 */
	@SimpleFunction
	void 初始化下载引擎( int 加载过程中显示的图片资源索引,  int 加载失败时显示的图片资源索引);
	@SimpleFunction
	void 置Cookie( String cookie);
	@SimpleFunction
	void 置圆形图片( boolean 圆形);
	/**
	 * The url is also the cache key. An image view keeps only its latest request, and a finished
	 * load is shown only if the view still points at that url.
	 */
	@SimpleFunction
	void 加载图片( String url,ViewComponent 图片框);
	@SimpleFunction
	void 清理缓存();
	@SimpleFunction
	void 打开微信扫一扫();
	@SimpleFunction
	void 打开支付宝扫一扫();
	@SimpleFunction
	void 弹出日期选择();
	/**
	 * 月 reaches the picker unchanged, while 弹出日期选择 seeds it with Calendar.MONTH, where January is
	 * 0.
	 */
	@SimpleFunction
	void 弹出日期选择2(int 年,int 月,int 日);
	@SimpleEvent
	void 日期选择选择完毕( int year,  int month,  int day);
	@SimpleFunction
	void 弹出时间选择(boolean _is24HourView);
	@SimpleFunction
	void 弹出时间选择2(int _小时,int _分钟,boolean _is24HourView);
	@SimpleEvent
	void 时间选择选择完毕( int HourOfDay,  int MinuteOfHour);
	@SimpleFunction
	void 添加快捷方式( String appName);
	@SimpleFunction
	void 设置背景图片为内部资源( ViewComponent 图片框,  int 资源索引);

	
	@SimpleFunction
	void 设置内边距( ViewComponent _控件1,  int _左边距,  int _上边距,  int _右边距,  int _下边距);
	
	@SimpleFunction
	void 去除列表框阴影(ViewComponent 列表框);
	
	@SimpleFunction
	void 去除图片列表框阴影(ViewComponent 图片列表框);

	@SimpleFunction
	void 去除垂直滚动框阴影(ViewComponent 垂直滚动框);
	
	@SimpleFunction
	void 置背景颜色(ViewComponent view,int 正常背景颜色,int 按下背景颜色,int 圆角弧度);
	
	@SimpleFunction
	void 置标签字体颜色(ViewComponent 标签1,int 文字颜色,int 点击颜色);
	
	@SimpleFunction
	void 置按钮字体颜色(ViewComponent 按钮,int 文字颜色,int 点击颜色);
	
	@SimpleFunction
	void 置编辑框字体颜色(ViewComponent 编辑框,int 文字颜色,int 点击颜色);
}
