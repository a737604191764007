package mod.menu;

import android.app.Activity;
import android.widget.Toast;

public final class ToastHelper {
	// Show the text in a short toast
	public static void showToast(Activity activity, String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
