// Stand-in for the time picker library's picker view (not served): only the type that
// OnTimeSetListener names; the stand-in passes null.
package mirko.android.datetimepicker.time;

/**
 * Empty in this stub, unlike the library's picker view.
 */
public class RadialPickerLayout {
}
