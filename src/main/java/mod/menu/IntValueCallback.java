package mod.menu;

public interface IntValueCallback {
	// Called with each new value of an integer slider
	void onValueChanged(int newValue);
}
