package mod.menu;

import android.content.Context;
import android.widget.Switch;

public class FeatureSwitch extends Switch {
	public FeatureSwitch(Context context) {
		super(context);
	}

	// Each change of state is handed to the callback
	public void setCallback(OnCheckedChangeCallback callback) {
		setOnCheckedChangeListener((button, isChecked) -> callback.onChanged(isChecked));
	}
}
