// Stand-in for the time picker library (not served): a DialogFragment that shows the platform's
// time picker dialog and reports the pick through OnTimeSetListener.
package mirko.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows the platform's time dialog rather than the library's radial picker, and gives onTimeSet a
 * null view.
 */
public class TimePickerDialog extends DialogFragment {
	public interface OnTimeSetListener {
		void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
	}

	private OnTimeSetListener listener;
	private int hour, minute;
	private boolean is24HourView;

	public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
		TimePickerDialog dialog = new TimePickerDialog();
		dialog.listener = listener;
		dialog.hour = hourOfDay;
		dialog.minute = minute;
		dialog.is24HourView = is24HourView;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new android.app.TimePickerDialog(getActivity(), (view, h, m) -> listener.onTimeSet(null, h, m), hour, minute, is24HourView);
	}
}
