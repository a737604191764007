/*
 * A labelled integer slider from minimum to maximum: the SeekBar runs from 0 to maximum−minimum,
 * and each change is shifted back by minimum, shown as "label: value" and passed to the callback
 * as a float.
 */
package mod.menu;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ValueSlider extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
	private final String label;
	private final int minimum;
	private final TextView labelView;
	private FloatValueCallback callback;

	// The three numbers are, in order: the minimum, the maximum and the starting value
	public ValueSlider(Context context, String label, int minimum, int maximum, int value) {
		super(context);
		setOrientation(VERTICAL);
		this.label = label;
		this.minimum = minimum;
		this.labelView = new TextView(context);
		// The label shows the starting value before the user moves anything.
		showValue(value);
		addView(this.labelView);
		SeekBar seekBar = new SeekBar(context);
		// SeekBar counts from 0, so the range is offset; minimum 2, maximum 10 and value 5 give
		// max 8 and progress 3.
		seekBar.setMax(maximum - minimum);
		seekBar.setProgress(value - minimum);
		seekBar.setOnSeekBarChangeListener(this);
		addView(seekBar);
	}

	public void setCallback(FloatValueCallback callback) {
		this.callback = callback;
	}

	private void showValue(int value) {
		labelView.setText(label + ": " + value);
	}

	// Show each new value and pass it on
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		showValue(minimum + progress);
		// The callback must be set before the first change, since setProgress from code also lands
		// here; progress 8 with minimum 2 passes 10.0.
		callback.onValueChanged(minimum + progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
