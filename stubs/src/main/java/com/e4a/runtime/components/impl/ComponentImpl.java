// Stand-in for the app runtime's base class of a component.
package com.e4a.runtime.components.impl;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

public abstract class ComponentImpl implements Component {
	protected final ComponentContainer container;

	public ComponentImpl(ComponentContainer container) {
		this.container = container;
	}
}
