package mod;

import mod.menu.FloatValueCallback;

final class SliderChangeListener implements FloatValueCallback {
	// Fields
	private final CPPMain cppMain;
	private final String[] featureArgs;

	// Constructor
	SliderChangeListener(CPPMain cppReference, String[] args) {
		this.cppMain = cppReference;
		this.featureArgs = args;
	}

	@Override
	public final void onValueChanged(float newValue) {
		CPPMain.Changes(Integer.parseInt(featureArgs[2]), newValue);
	}
}
