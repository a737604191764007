/*
 * Robolectric tests that drive the menu widgets as a user would and check the results: the value
 * recorded in ShadowCPPMain.applied under each feature index, the toasts through ShadowToast, and
 * the visibility or layout size of views. Each feature array comes from feature(), so field 2 is
 * the index a widget must report and field 4 is the message it may show.
 */
package mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import game.HostRun;
import game.ShadowCPPMain;

import java.time.Duration;

import mod.menu.ActionButton;
import mod.menu.ActionCallback;
import mod.menu.CategoryView;
import mod.menu.DropdownMenuView;
import mod.menu.FeatureSwitch;
import mod.menu.IntValueSlider;
import mod.menu.OnCheckedChangeCallback;
import mod.menu.ResizeHandleView;
import mod.menu.ValueSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * JUnit builds a new test instance for each test, so each test gets its own activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final CPPMain cppReference = new CPPMain();

	// Feature fields as MenuLoader splits them: tag, parent index, feature index, label, message
	private static String[] feature(int featureIndex) {
		// The index goes into field 2 and "Message n" into field 4, so each check can tell which
		// feature wrote a value or showed a toast.
		return new String[]{"", "0", String.valueOf(featureIndex), "Label", "Message " + featureIndex};
	}

	@Test
	public void hostActivityLoadsTheMenuAfterOneAndAHalfSeconds() {
		ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
		Robolectric.buildActivity(HostRun.GameActivity.class).create();
		// No toast may appear at 1499 ms and exactly one at 1500 ms, which pins the delayed menu
		// load to 1.5 s.
		mainLooper.idleFor(Duration.ofMillis(1499));
		assertEquals(0, ShadowToast.shownToastCount());
		mainLooper.idleFor(Duration.ofMillis(1));
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
	}

	@Test
	public void switchesApplyOneWhenOnAndZeroWhenOff() {
		OnCheckedChangeCallback[] kinds = {new SwitchChangeListener(cppReference, feature(1)),
				new ToggleChangeListener(cppReference, feature(2)), new CheckChangeListener(cppReference, feature(3))};
		for (int i = 0; i < kinds.length; i++) {
			FeatureSwitch featureSwitch = new FeatureSwitch(activity);
			featureSwitch.setCallback(kinds[i]);
			// performClick flips a Switch, so the first click turns it on and must record 1.0 and
			// the second turns it off and must record 0.0; the indices 1 to 3 match i + 1.
			featureSwitch.performClick();
			assertEquals(1.0f, ShadowCPPMain.applied.get(i + 1), 0.0f);
			featureSwitch.performClick();
			assertEquals(0.0f, ShadowCPPMain.applied.get(i + 1), 0.0f);
		}
	}

	@Test
	public void buttonsApplyZeroAndTheOpeningKindsShowFieldFour() {
		ActionCallback[] kinds = {new ContainerValueAndToastAction(cppReference, feature(1), activity),
				new EntryValueAndToastAction(cppReference, feature(2), activity), new ValueSetAction(cppReference, feature(3))};
		String[] toasts = {"Message 1", "Message 2", null};
		for (int i = 0; i < kinds.length; i++) {
			// Clearing the toasts makes the latest toast come from this button alone, so
			// ValueSetAction, which must show none, yields null.
			ShadowToast.reset();
			ActionButton button = new ActionButton(activity, "Label");
			button.setCallback(kinds[i]);
			button.performClick();
			assertEquals(0.0f, ShadowCPPMain.applied.get(i + 1), 0.0f);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void slidersHandOnValuesWithinTheirRange() {
		IntValueSlider intSlider = new IntValueSlider(activity, "Speed", 2, 10, 5);
		intSlider.callback = new IntChangeListener(cppReference, feature(1));
		ValueSlider entrySlider = new ValueSlider(activity, "Size", 2, 10, 5);
		entrySlider.setCallback(new FloatChangeListener(cppReference, feature(2)));
		ValueSlider containerSlider = new ValueSlider(activity, "Range", 2, 10, 5);
		containerSlider.setCallback(new SliderChangeListener(cppReference, feature(3)));
		ValueSlider[] sliders = {intSlider, entrySlider, containerSlider};
		for (int i = 0; i < sliders.length; i++) {
			// Child 1 is the SeekBar and child 0 the label, following the order in which
			// ValueSlider adds them.
			SeekBar seekBar = (SeekBar) sliders[i].getChildAt(1);
			// From the starting progress 3, progress 0 maps to minimum 2; setProgress(100) is
			// clamped to the max of 8, which maps to 10.
			seekBar.setProgress(0);
			assertEquals(2.0f, ShadowCPPMain.applied.get(i + 1), 0.0f);
			seekBar.setProgress(100);
			assertEquals(10.0f, ShadowCPPMain.applied.get(i + 1), 0.0f);
			assertTrue(((TextView) sliders[i].getChildAt(0)).getText().toString().endsWith("10"));
		}
	}

	@Test
	public void entryHeaderShowsAndHidesItsContentAndCategoryHoldsItsContent() {
		DropdownMenuView entry = new DropdownMenuView(activity, "Entry");
		View header = entry.getChildAt(0);
		assertEquals(View.GONE, entry.getContent().getVisibility());
		header.performClick();
		assertEquals(View.VISIBLE, entry.getContent().getVisibility());
		header.performClick();
		assertEquals(View.GONE, entry.getContent().getVisibility());
		CategoryView category = new CategoryView(activity, 0);
		// The content layout must sit directly inside the category, not in a separate container.
		assertSame(category, category.content.getParent());
	}

	@Test
	public void resizeHandleDragResizesThePanelByTheDrag() {
		LinearLayout panel = new LinearLayout(activity);
		panel.setLayoutParams(new LinearLayout.LayoutParams(200, 150));
		ResizeHandleView handle = new ResizeHandleView(activity, panel);
		long now = SystemClock.uptimeMillis();
		// The down event only stores (100,100); the moves then add +30,+20 and −20,+5 to 200×150,
		// giving 210×175.
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 130, 120, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 110, 125, 0));
		assertEquals(210, panel.getLayoutParams().width);
		assertEquals(175, panel.getLayoutParams().height);
	}
}
