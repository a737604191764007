package mod;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	// Field to hold the reference to the parent Menu
	private final Menu menu;

	// Constructor to initialize the Menu reference
	ExpandAnimationListener(Menu menuReference) {
		this.menu = menuReference;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// Get the animated value (height) from the animation
		int height = ((Integer) animation.getAnimatedValue()).intValue();
		// Get the layout parameters of the panel
		ViewGroup.LayoutParams layoutParams = this.menu.panel.getLayoutParams();
		// Set the new height to the layout parameters
		layoutParams.height = height;
		// Apply the updated layout parameters to the panel
		this.menu.panel.setLayoutParams(layoutParams);
	}
}
