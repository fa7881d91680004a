/*
 * Declares a component contract of four functions, each taking string arguments and returning a
 * boolean, and requests the INTERNET permission.
 */
package com.e4a.runtime.components.impl.android.qqchat;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

/**
 * Any implementing class must supply all four functions below.
 */
@SimpleObject
@UsesPermissions(permissionNames="android.permission.INTERNET")
@SimpleComponent
public interface u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4 extends Component {
	
    @SimpleFunction
    boolean  临时QQ会话(String qq);
    
    /**
     * This is the only function taking three strings; the others each take one.
     */
    @SimpleFunction
    boolean  跳转浏览器(String url,String title,String content);
    
    @SimpleFunction
    boolean  显示资料卡(String qq);
    
    @SimpleFunction 
    boolean 加入QQ群(String groupNumber);
	
}
