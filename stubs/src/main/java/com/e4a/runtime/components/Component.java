// Stand-in for the app runtime's component type: what every component is to the app.
package com.e4a.runtime.components;

public interface Component {
}
