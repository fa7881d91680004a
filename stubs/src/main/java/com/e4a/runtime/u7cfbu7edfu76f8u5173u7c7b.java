// Stand-in for the app runtime's system helper (系统相关类).
package com.e4a.runtime;

import android.content.Context;

public final class u7cfbu7edfu76f8u5173u7c7b {
	public static int 取资源索引(String name, String type) {
		Context context = u4e0au4e0bu6587u64cdu4f5c.取全局上下文();
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
