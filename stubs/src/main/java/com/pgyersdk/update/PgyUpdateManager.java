// Stand-in for the update SDK's update check (the SDK is not served). It asks the update server
// stand-in (com.pgyersdk.server.UpdateServer) at the address in the system property pgyer.server,
// by default http://127.0.0.1:8089, for the app key's latest build.
package com.pgyersdk.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.pgyersdk.Pgy;
import com.pgyersdk.javabean.AppBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class PgyUpdateManager {
	public static void register(Context context) {
		register(context, null);
	}

	/** Without a listener, a newer build is offered in the SDK's own dialog. */
	public static void register(final Context context, final UpdateManagerListener listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			String answer;
			try {
				answer = new String(get(System.getProperty("pgyer.server", "http://127.0.0.1:8089") + "/apps/" + Pgy.getAppKey()), StandardCharsets.UTF_8);
			} catch (IOException e) {
				answer = null;
			}
			final String result = answer;
			final AppBean bean = result == null ? null : UpdateManagerListener.getAppBeanFromString(result);
			final boolean newer = bean != null && Long.parseLong(bean.getVersionCode()) > ownVersion(context);
			main.post(() -> {
				if (listener == null) {
					if (newer) {
						showDialog(context, bean);
					}
				} else if (newer) {
					listener.onUpdateAvailable(result);
				} else {
					listener.onNoUpdateAvailable();
				}
			});
		}).start();
	}

	private static long ownVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	private static void showDialog(final Context context, final AppBean bean) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + bean.getVersionName())
				.setMessage(bean.getReleaseNote())
				.setPositiveButton("立即更新", (dialog, which) -> UpdateManagerListener.startDownloadTask(context, bean.getDownloadURL()))
				.setNegativeButton("以后再说", null)
				.show();
	}

	static byte[] get(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = connection.getInputStream()) {
			return in.readAllBytes();
		} finally {
			connection.disconnect();
		}
	}
}
