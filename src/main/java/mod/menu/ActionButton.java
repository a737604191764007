package mod.menu;

import android.content.Context;
import android.widget.Button;

public class ActionButton extends Button {
	public ActionButton(Context context, String label) {
		super(context);
		setText(label);
	}

	// A tap on the button calls the callback
	public void setCallback(ActionCallback callback) {
		setOnClickListener(view -> callback.onAction());
	}
}
