package mod;

import mod.menu.ActionCallback;

final class ValueSetAction implements ActionCallback {
	// Fields
	private final CPPMain cppMain;
	private final String[] featureArgs;

	// Constructor
	ValueSetAction(CPPMain cppReference, String[] args) {
		this.cppMain = cppReference;
		this.featureArgs = args;
	}

	@Override
	public final void onAction() {
		CPPMain.Changes(Integer.parseInt(featureArgs[2]), 0.0f);
	}
}
