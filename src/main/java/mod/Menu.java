package mod;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import mod.menu.CategoryView;
import mod.menu.DropdownMenuView;
import mod.menu.MenuUtils;
import mod.menu.NoticeView;
import mod.menu.ResizeHandleView;

public class Menu {

	private static final String fontAsset = MenuUtils.decrypt("");
	private static final String backgroundColor = MenuUtils.decrypt("");
	private static final String strokeColor = MenuUtils.decrypt("");
	private static final String textColor;
	static final String statusText;
	private Context context;
	FrameLayout rootFrame;
	public static WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	private TextView titleView;
	TextView subtitleView;
	LinearLayout panel;
	private LinearLayout contentLayout;
	int expandedHeight;
	float touchStartX;
	float touchStartY;
	long touchStartTime;
	float offsetX;
	float offsetY;
	ResizeHandleView resizeHandle;
	private ArrayList scrollLayouts = new ArrayList();
	boolean expanded = true;
	double animationScale;
	public ArrayList entries = new ArrayList();
	public ArrayList categories = new ArrayList();
	public ArrayList containers = new ArrayList();
	private final View.OnTouchListener touchListener = new MenuTouchListener(this);

	static {
		MenuUtils.decrypt("");
		textColor = MenuUtils.decrypt("");
		statusText = MenuUtils.decrypt("");
	}

	public Menu(Activity activity) {
		// Initialize context
		this.context = activity;

		// Set up the root layout
		this.rootFrame = new FrameLayout(activity);
		this.rootFrame.setOnTouchListener(touchListener);
		this.windowManager = activity.getWindowManager();

		int windowFlags = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			windowFlags |= WindowManager.LayoutParams.FLAG_SPLIT_TOUCH;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
			windowFlags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
		}

		layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | windowFlags, PixelFormat.TRANSPARENT);

		// Set gravity to center before adding to WindowManager
		layoutParams.gravity = Gravity.CENTER;

		LinearLayout panelLayout = new LinearLayout(activity);
		panelLayout.setGravity(Gravity.CENTER);
		panelLayout.setOrientation(LinearLayout.VERTICAL);
		panelLayout.setPadding(0, 0, 0, 0);

		GradientDrawable panelBackground = new GradientDrawable();
		panelBackground.setColor(Color.parseColor(backgroundColor));
		panelBackground.setStroke(8, Color.parseColor(strokeColor));
		panelLayout.setBackground(panelBackground);
		panelLayout.setAlpha(0.95f);
		LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(dpToPx(200.0f), dpToPx(150.0f));
		panelLayout.setLayoutParams(panelParams);
		this.rootFrame.addView(panelLayout);
		this.panel = panelLayout;

		LinearLayout titleBarLayout = new LinearLayout(activity);
		titleBarLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleBarLayout.setGravity(Gravity.CENTER);
		titleBarLayout.setPadding(dpToPx(7.0f), 0, dpToPx(4.0f), 0);

		GradientDrawable titleBackground = new GradientDrawable();
		titleBackground.setColor(Color.parseColor(strokeColor));
		titleBackground.setStroke(4, Color.parseColor(strokeColor));
		titleBarLayout.setBackground(titleBackground);
		titleBarLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(30.0f)));
		this.panel.addView(titleBarLayout);
		titleBarLayout.setOnTouchListener(new MenuTouchListener(this));

		// Exit unless the native name matches the expected value
		String menuName = getName();
		if (menuName == null || menuName.isEmpty() || menuName.length() != 9 || !menuName.equals(MenuUtils.decrypt(""))) {
			System.exit(0);
		}

		this.titleView = createTitleView(activity, menuName, 23.0f);
		titleBarLayout.addView(this.titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

		this.subtitleView = createTitleView(activity, MenuUtils.decrypt(""), 25.0f);
		this.subtitleView.setPadding(dpToPx(10.0f), 0, dpToPx(3.0f), 0);
		titleBarLayout.addView(this.subtitleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

		this.contentLayout = new LinearLayout(activity);
		this.contentLayout.setOrientation(LinearLayout.VERTICAL);
		this.contentLayout.setGravity(Gravity.CENTER);
		this.contentLayout.setPadding(dpToPx(5.0f), dpToPx(5.0f), dpToPx(5.0f), dpToPx(5.0f));
		this.panel.addView(this.contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		ImageView bannerImage = new ImageView(activity);
		MenuUtils.loadAssetIntoView(activity, bannerImage, MenuUtils.decrypt(""));
		bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerImage.setPadding(dpToPx(2.0f), 0, dpToPx(2.0f), 0);
		this.contentLayout.addView(bannerImage, ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(4.2f));

		collapsePanel();
		this.expandedHeight = dpToPx(150.0f);
		this.resizeHandle = new ResizeHandleView(activity, this.panel);
		this.resizeHandle.setVisibility(View.GONE);
		FrameLayout.LayoutParams resizeParams = new FrameLayout.LayoutParams(dpToPx(20.0f), dpToPx(20.0f), Gravity.BOTTOM | Gravity.END);
		this.resizeHandle.setLayoutParams(resizeParams);
		this.rootFrame.addView(this.resizeHandle);

		ScrollView scrollView = new ScrollView(activity);
		scrollView.setFillViewport(true);

		LinearLayout scrollInnerLayout = new LinearLayout(activity);
		scrollInnerLayout.setOrientation(LinearLayout.HORIZONTAL);
		scrollView.addView(scrollInnerLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		this.contentLayout.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.scrollLayouts.add(scrollInnerLayout);

		// Create dynamic containers (columns)
		LinearLayout containerPlaceholder = new LinearLayout(activity);
		this.containers.add(containerPlaceholder);
		LinearLayout columnLayout1 = new LinearLayout(activity);
		columnLayout1.setOrientation(LinearLayout.VERTICAL);
		columnLayout1.setGravity(Gravity.NO_GRAVITY);
		columnLayout1.setPadding(dpToPx(4.0f), dpToPx(2.0f), dpToPx(4.0f), dpToPx(2.0f));

		GradientDrawable column1Background = new GradientDrawable();
		column1Background.setColor(Color.parseColor(MenuUtils.decrypt("")));
		columnLayout1.setBackgroundDrawable(column1Background);
		LinearLayout.LayoutParams column1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		column1Params.rightMargin = dpToPx(1.0f);
		column1Params.leftMargin = dpToPx(1.0f);
		column1Params.bottomMargin = dpToPx(5.0f);
		column1Params.topMargin = dpToPx(5.0f);
		columnLayout1.setLayoutParams(column1Params);
		((LinearLayout) this.scrollLayouts.get(0)).addView(columnLayout1);
		this.containers.add(columnLayout1);

		LinearLayout columnLayout2 = new LinearLayout(activity);
		columnLayout2.setOrientation(LinearLayout.VERTICAL);
		columnLayout2.setGravity(Gravity.NO_GRAVITY);
		columnLayout2.setPadding(dpToPx(4.0f), dpToPx(2.0f), dpToPx(4.0f), dpToPx(2.0f));

		GradientDrawable column2Background = new GradientDrawable();
		column2Background.setColor(Color.parseColor(MenuUtils.decrypt("")));
		columnLayout2.setBackgroundDrawable(column2Background);
		LinearLayout.LayoutParams column2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		column2Params.leftMargin = dpToPx(1.0f);
		column2Params.rightMargin = dpToPx(1.0f);
		column2Params.bottomMargin = dpToPx(5.0f);
		column2Params.topMargin = dpToPx(5.0f);
		columnLayout2.setLayoutParams(column2Params);
		((LinearLayout) this.scrollLayouts.get(0)).addView(columnLayout2);
		this.containers.add(columnLayout2);

		windowManager.addView(this.rootFrame, layoutParams);
		this.rootFrame.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	private int dpToPx(float dp) {
		return (int) ((dp * this.context.getResources().getDisplayMetrics().density) + 0.5f);
	}

	private static TextView createTitleView(Context context, String text, float textSize) {
		TextView textView = new TextView(context);
		textView.setText(text);
		textView.setTextColor(Color.parseColor(textColor));
		textView.setTextSize(textSize);
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAsset);
		textView.setTypeface(typeface);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		return textView;
	}

	final void collapsePanel() {
		this.expandedHeight = this.panel.getLayoutParams().height;
		showNotice(statusText);
		ValueAnimator heightAnimator = ValueAnimator.ofInt(this.panel.getHeight(), dpToPx(30.0f));
		heightAnimator.addUpdateListener(new HeightAnimationListener(this));
		heightAnimator.setDuration(300L);
		heightAnimator.start();
		this.expanded = false;
	}

	private void showNotice(String text) {
		NoticeView noticeView = new NoticeView(this.context);
		noticeView.setMessage(text);
		noticeView.show();
	}

	// Collapse the panel when expanded, otherwise expand it and show the resize handle
	static void togglePanel(Menu menu) {
		if (menu.expanded) {
			menu.collapsePanel();
			menu.resizeHandle.setVisibility(View.GONE);
			menu.subtitleView.setText(MenuUtils.decrypt(""));
		} else {
			menu.showNotice(statusText);
			ValueAnimator valueAnimator = ValueAnimator.ofInt(menu.panel.getHeight(), menu.expandedHeight);
			valueAnimator.addUpdateListener(new ExpandAnimationListener(menu));
			valueAnimator.setDuration(300);
			valueAnimator.start();
			menu.expanded = true;
			menu.resizeHandle.setVisibility(View.VISIBLE);
			menu.subtitleView.setText(MenuUtils.decrypt(""));
		}
	}

	public final void addEntry(int parentContainerIndex, String entryName) {
		DropdownMenuView menuView = new DropdownMenuView(this.context, entryName);
		this.entries.add(menuView);
		((LinearLayout) this.containers.get(parentContainerIndex)).addView(menuView);
	}

	public final void addCategory(int parentContainerIndex, String categoryName, int color) {
		CategoryView categoryView = new CategoryView(this.context, color);
		categoryView.setText(categoryName);
		this.categories.add(categoryView);
		((LinearLayout) this.containers.get(parentContainerIndex)).addView(categoryView);
	}

	public final void addSubEntry(int parentCategoryIndex, String entryName) {
		DropdownMenuView subMenu = new DropdownMenuView(this.context, entryName);
		this.entries.add(subMenu);
		((CategoryView) this.categories.get(parentCategoryIndex)).content.addView(subMenu);
	}

	public final void addSubCategory(int parentEntryIndex, String subCategoryName, int color) {
		CategoryView subCategoryView = new CategoryView(this.context, color);
		subCategoryView.setText(subCategoryName);
		this.categories.add(subCategoryView);
		((DropdownMenuView) this.entries.get(parentEntryIndex)).getContent().addView(subCategoryView);
	}

	public final void addNestedEntry(int parentEntryIndex, String entryName) {
		DropdownMenuView nestedMenu = new DropdownMenuView(this.context, entryName);
		this.entries.add(nestedMenu);
		((DropdownMenuView) this.entries.get(parentEntryIndex)).getContent().addView(nestedMenu);
	}

	public native String getName();
}
