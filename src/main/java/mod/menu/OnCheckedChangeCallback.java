package mod.menu;

public interface OnCheckedChangeCallback {
	// Called with the new state when a switch is turned on or off
	void onChanged(boolean isChecked);
}
