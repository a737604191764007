package mod;

final class MenuLoadDoneTask implements Runnable {
	// Field to hold the reference to the parent MenuLoader
	private final MenuLoader loader;

	// Constructor to initialize the MenuLoader reference
	MenuLoadDoneTask(MenuLoader loaderReference) {
		this.loader = loaderReference;
	}

	@Override
	public final void run() {
		// No operation for this task
	}
}
