package mod;

import mod.menu.OnCheckedChangeCallback;

final class CheckChangeListener implements OnCheckedChangeCallback {
	// Fields
	private final CPPMain cppMain;
	private final String[] featureArgs;

	// Constructor
	CheckChangeListener(CPPMain cppReference, String[] args) {
		this.cppMain = cppReference;
		this.featureArgs = args;
	}

	@Override
	public final void onChanged(boolean isChecked) {
		CPPMain.Changes(Integer.parseInt(featureArgs[2]), isChecked ? 1 : 0);
	}
}
