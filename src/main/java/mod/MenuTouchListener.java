package mod;

import android.view.MotionEvent;
import android.view.View;

final class MenuTouchListener implements View.OnTouchListener {
	// Field to hold the reference to the parent Menu
	private final Menu menu;

	// Constructor to initialize the Menu reference
	MenuTouchListener(Menu menuReference) {
		this.menu = menuReference;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Capture the initial touch position
				menu.touchStartX = event.getRawX();
				menu.touchStartY = event.getRawY();
				menu.touchStartTime = System.currentTimeMillis();
				break;

			case MotionEvent.ACTION_UP:
				// If it's a quick tap, toggle panel expansion
				if (System.currentTimeMillis() - menu.touchStartTime < 100) {
					Menu.togglePanel(menu);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// Handle drag actions
				long currentTime = System.currentTimeMillis();
				if (currentTime - menu.touchStartTime > 100) {
					// Calculate movement deltas
					float deltaX = event.getRawX() - menu.touchStartX;
					float deltaY = event.getRawY() - menu.touchStartY;

					// Update layout parameters based on movement
					Menu.layoutParams.x += (int) deltaX;
					Menu.layoutParams.y += (int) deltaY;

					// Update the layout
					menu.windowManager.updateViewLayout(menu.rootFrame, Menu.layoutParams);

					// Store the new touch position
					menu.touchStartX = event.getRawX();
					menu.touchStartY = event.getRawY();
				}
				break;
		}
		// Consume the touch event
		return true;
	}
}
