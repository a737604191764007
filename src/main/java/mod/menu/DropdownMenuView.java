package mod.menu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DropdownMenuView extends LinearLayout {
	private final LinearLayout content;

	// A header with the title; a tap on it shows the content, a second tap hides it
	public DropdownMenuView(Context context, String title) {
		super(context);
		setOrientation(VERTICAL);
		TextView header = new TextView(context);
		header.setText(title);
		addView(header);
		this.content = new LinearLayout(context);
		this.content.setOrientation(VERTICAL);
		this.content.setVisibility(View.GONE);
		addView(this.content);
		header.setOnClickListener(view -> content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
	}

	public LinearLayout getContent() {
		return content;
	}
}
