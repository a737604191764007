package mod;

import android.app.Activity;
import android.os.Handler;

public class CPPMain {
	// Schedule the menu to load after a delay
	public static void scheduleMenuLoad(Activity activity) {
		new Handler().postDelayed(new MenuLoader(activity), 1500);
	}

	// Native method to get the feature definitions for a language
	public static native String[] getFeatures(String language);

	// Native method to apply changes to a feature
	public static native void Changes(int featureIndex, float value);
}
