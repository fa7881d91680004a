/*
 * Declares the component as the runtime sees it, as a visible component. It has a click event, a
 * 图像 property that sets and reads an image path, a function that loads an image from bytes, and a
 * function that sets border width and colour. It also requests the internet permission.
 */
package com.e4a.runtime.components.impl.android.oku5706u5f62u56feu7247u6846u7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.VisibleComponent;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface oku5706u5f62u56feu7247u6846 extends VisibleComponent {
	@SimpleEvent
	public void 被单击();
	@SimpleProperty
	public void 图像(String path);
	@SimpleFunction
	public void 载入字节图片(byte[] images);
	@SimpleProperty
	public String 图像();
	@SimpleFunction
	public void 设置边框(int 边框宽度,int 边框颜色);
}
