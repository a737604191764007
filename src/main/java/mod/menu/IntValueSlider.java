package mod.menu;

import android.content.Context;

public class IntValueSlider extends ValueSlider {
	public IntValueCallback callback;

	// The three numbers are read as by ValueSlider: the minimum, the maximum and the starting value
	public IntValueSlider(Context context, String label, int minimum, int maximum, int value) {
		super(context, label, minimum, maximum, value);
		setCallback(newValue -> callback.onValueChanged((int) newValue));
	}
}
