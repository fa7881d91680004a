// Stand-in for the app runtime's text helper (文本操作).
package com.e4a.runtime;

public final class u6587u672cu64cdu4f5c {
	public static String 子文本替换(String text, String oldText, String newText) {
		return text.replace(oldText, newText);
	}
}
