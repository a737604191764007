/*
 * A grey handle that resizes a panel while it is dragged, adding the raw pointer movement between
 * touch events to the panel's layout width and height.
 */
package mod.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ResizeHandleView extends View {
	private final LinearLayout panel;
	private float lastX;
	private float lastY;

	public ResizeHandleView(Context context, LinearLayout panel) {
		super(context);
		this.panel = panel;
		setBackgroundColor(Color.GRAY);
	}

	// Dragging the handle grows or shrinks the panel by the distance moved
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
			layoutParams.width += (int) (event.getRawX() - lastX);
			layoutParams.height += (int) (event.getRawY() - lastY);
			panel.setLayoutParams(layoutParams);
		}
		// The position is stored on every event, ACTION_DOWN included, so each move adds only the
		// distance since the last event; down at (100,100) then moves to (130,120) and (110,125)
		// take a 200×150 panel to 230×170, then 210×175.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
