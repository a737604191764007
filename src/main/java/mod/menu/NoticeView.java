package mod.menu;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class NoticeView extends TextView {
	public NoticeView(Context context) {
		super(context);
	}

	public void setMessage(String message) {
		setText(message);
	}

	// Show this view on screen for a short time
	public void show() {
		Toast toast = new Toast(getContext());
		toast.setView(this);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
