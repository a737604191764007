package mod.menu;

public interface ActionCallback {
	// Called when a button is tapped
	void onAction();
}
