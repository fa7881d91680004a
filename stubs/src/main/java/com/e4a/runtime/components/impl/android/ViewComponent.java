// Stand-in for the app runtime's base class of a component with a view: it builds the view
// and adds it to its container's layout.
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.ComponentImpl;

public abstract class ViewComponent extends ComponentImpl implements VisibleComponent {
	private final View view;

	public ViewComponent(ComponentContainer container) {
		super(container);
		view = createView();
		container.getLayout().addView(view);
	}

	protected abstract View createView();

	public View getView() {
		return view;
	}

	public void 销毁() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
	}
}
