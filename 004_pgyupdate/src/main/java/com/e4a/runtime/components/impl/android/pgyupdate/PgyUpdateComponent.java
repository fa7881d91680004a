/*
 * Declares an update-check component. Its functions set a key, start an update check, show a
 * one-button dialog and download an app. Its events report the button click, a check with no
 * update, or the details of an available update.
 */
package com.e4a.runtime.components.impl.android.pgyupdate;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")

public interface PgyUpdateComponent extends Component{
	
	@SimpleFunction
	void 初始化(String key);
	
	@SimpleFunction
	void 检查更新();
	
	@SimpleEvent
	void 更新按钮被单击();
	
	@SimpleFunction
	void 下载应用(String url);
	
	@SimpleFunction
	void 弹出更新对话框(String title, String msg, String button);
	
	@SimpleEvent
	void 检测无更新();
	
	/**
	 * Reports results through the 检测完毕 and 检测无更新 events instead of through a dialog.
	 */
	@SimpleFunction
	void 检查更新2();
	
	@SimpleEvent
	void 检测完毕(String APKurl, String appNote, String versionCode, String versionName);
	
}
