// Stand-in for the app runtime's container (the form) that holds the components' views.
package com.e4a.runtime.components;

import android.view.ViewGroup;

public interface ComponentContainer {
	ViewGroup getLayout();
}
