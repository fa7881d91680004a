// Stand-in for the update SDK's listener and download task (the SDK is not served).
package com.pgyersdk.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.pgyersdk.javabean.AppBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

public abstract class UpdateManagerListener {
	public abstract void onUpdateAvailable(String result);

	public abstract void onNoUpdateAvailable();

	/** Parses the update server's answer (properties text). */
	public static AppBean getAppBeanFromString(String result) {
		Properties build = new Properties();
		try {
			build.load(new StringReader(result));
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return new AppBean(build.getProperty("downloadURL"), build.getProperty("releaseNote"), build.getProperty("versionCode"), build.getProperty("versionName"));
	}

	/** Downloads the package into the app's files, then asks the system to install it. */
	public static void startDownloadTask(final Context context, final String url) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			File file = new File(context.getFilesDir(), Uri.parse(url).getLastPathSegment());
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(PgyUpdateManager.get(url));
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			main.post(() -> {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			});
		}).start();
	}
}
