/*
 * Implements the component by passing each function to the update library with the main activity's
 * context. Library callbacks become named events through EventDispatcher. 检查更新 registers with only
 * a context, so no event is raised from that path. 检查更新2 registers a listener whose results become
 * 检测完毕 or 检测无更新.
 */
package com.e4a.runtime.components.impl.android.pgyupdate;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.pgyersdk.Pgy;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

public class PgyUpdateComponentImpl extends ComponentImpl implements PgyUpdateComponent {

    public PgyUpdateComponentImpl(ComponentContainer container) {
        super(container);
    }

    @Override
    public void 检查更新() {
    	 PgyUpdateManager.register(mainActivity.getContext());
    }

    @Override
    public void 初始化(String key) {
        Pgy.init(mainActivity.getContext(),key);
    }

    @Override
    public void 弹出更新对话框(String title, String msg, String button) {
        // The dialog has only a negative button. Tapping it is the only place in this class that
        // raises 更新按钮被单击.
        new AlertDialog.Builder(mainActivity.getContext())
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 触发按钮按下事件
                	更新按钮被单击();
                }
            })
            .show();
    }

    
	/**
	 * Passes url unchanged to the static download task on UpdateManagerListener, using the main
	 * activity as context.
	 */
	@Override
	public void 下载应用(String url) {
		// 下载app
		 UpdateManagerListener.startDownloadTask(mainActivity.getContext(), url);
		
	}

	@Override
	public void 检查更新2() {
			//不使用弹出框，通过事件返回检测结果
			PgyUpdateManager.register(mainActivity.getContext(), new UpdateManagerListener() {
    	      @Override
    	      public void onUpdateAvailable(String result) {
    	      // Parses the raw result string into an AppBean with the listener's helper. Its
    	      // fields are forwarded in the order 检测完毕 declares them: download URL, release note,
    	      // version code, version name.
    	      AppBean appBean = getAppBeanFromString(result);
    	            检测完毕(appBean.getDownloadURL(),appBean.getReleaseNote(),appBean.getVersionCode(),appBean.getVersionName());
    	       }
    	       @Override
    	       public void onNoUpdateAvailable() {
    	           检测无更新();
    	      }
    	  });

		
	}

	@Override
	public void 检测无更新() {
		 // Each event method dispatches under its own method name, with any arguments following in
		 // parameter order.
		 EventDispatcher.dispatchEvent(this, "检测无更新");
	}

	@Override
	public void 更新按钮被单击() {
		 EventDispatcher.dispatchEvent(this, "更新按钮被单击");
	}

	@Override
	public void 检测完毕(String APKurl, String appNote, String versionCode, String versionName) {
		 EventDispatcher.dispatchEvent(this, "检测完毕",APKurl,appNote,versionCode,versionName);
	}

}
