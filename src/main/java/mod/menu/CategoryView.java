/*
 * A vertical section with a coloured background that holds a title line on top and, below it, the
 * public content layout where callers put the section's children.
 */
package mod.menu;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CategoryView extends LinearLayout {
	private final TextView titleView;
	public final LinearLayout content;

	// A titled section in the given colour; its children go into content
	public CategoryView(Context context, int color) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(color);
		this.titleView = new TextView(context);
		// The title is added before content, and in a vertical layout that order keeps it above
		// every child.
		addView(this.titleView);
		this.content = new LinearLayout(context);
		this.content.setOrientation(VERTICAL);
		addView(this.content);
	}

	public void setText(String text) {
		titleView.setText(text);
	}
}
