// Stand-in for the Vitamio player library (not served): the stand-in player needs no native
// libraries, so it is always initialized.
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {
	public static boolean isInitialized(Context context) {
		return true;
	}
}
