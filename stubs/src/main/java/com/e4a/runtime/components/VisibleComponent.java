// Stand-in for the app runtime's type of a component that shows a view.
package com.e4a.runtime.components;

public interface VisibleComponent extends Component {
}
