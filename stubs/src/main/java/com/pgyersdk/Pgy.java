// Stand-in for the update SDK's entry point (the SDK is not served): keeps the context and the
// app key for the update check.
package com.pgyersdk;

import android.content.Context;

public final class Pgy {
	private static Context context;
	private static String appKey;

	public static void init(Context context, String appKey) {
		Pgy.context = context;
		Pgy.appKey = appKey;
	}

	public static String getAppKey() {
		return appKey;
	}
}
