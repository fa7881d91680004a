// Stand-in for the app runtime's event dispatcher: hands each component event to the app's
// handler.
package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

public final class EventDispatcher {
	public interface EventHandler {
		void onEvent(Component component, String eventName, Object... args);
	}

	private static EventHandler handler;

	public static void setEventHandler(EventHandler eventHandler) {
		handler = eventHandler;
	}

	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		if (handler == null) {
			return false;
		}
		handler.onEvent(component, eventName, args);
		return true;
	}
}
