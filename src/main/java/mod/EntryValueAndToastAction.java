/*
 * On a tap, sends the feature index from featureArgs[2] with value 0 to CPPMain.Changes and then
 * toasts featureArgs[4].
 */
package mod;

import android.app.Activity;

import mod.menu.ActionCallback;
import mod.menu.ToastHelper;

final class EntryValueAndToastAction implements ActionCallback {
	// Fields
	private final CPPMain cppMain;
	private final String[] featureArgs;
	private final Activity activity;

	// Constructor
	EntryValueAndToastAction(CPPMain cppReference, String[] args, Activity activityReference) {
		this.cppMain = cppReference;
		this.featureArgs = args;
		this.activity = activityReference;
	}

	@Override
	public final void onAction() {
		// featureArgs must hold at least five entries, and field 2 must parse as an int.
		CPPMain.Changes(Integer.parseInt(featureArgs[2]), 0.0f);
		ToastHelper.showToast(activity, featureArgs[4]);
	}
}
