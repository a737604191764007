package mod;

import mod.menu.IntValueCallback;

final class IntChangeListener implements IntValueCallback {
	// Fields
	private final CPPMain cppMain;
	private final String[] featureArgs;

	// Constructor
	IntChangeListener(CPPMain cppReference, String[] args) {
		this.cppMain = cppReference;
		this.featureArgs = args;
	}

	@Override
	public final void onValueChanged(int newValue) {
		CPPMain.Changes(Integer.parseInt(featureArgs[2]), newValue);
	}
}
