package mod.menu;

public interface FloatValueCallback {
	// Called with each new value of a slider
	void onValueChanged(float newValue);
}
