package mod;

import android.app.Activity;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Locale;

import mod.menu.ActionButton;
import mod.menu.CategoryView;
import mod.menu.DropdownMenuView;
import mod.menu.FeatureSwitch;
import mod.menu.IntValueSlider;
import mod.menu.MenuUtils;
import mod.menu.ValueSlider;

final class MenuLoader implements Runnable {
	// Field to hold the reference to the parent Activity
	private final Activity activity;

	// Constructor to initialize the activity reference
	MenuLoader(Activity activityReference) {
		this.activity = activityReference;
	}

	@Override
	public final void run() {
		// Load the native library
		System.loadLibrary(MenuUtils.decrypt(""));

		try {
			// Initialize CPP main object and menu
			CPPMain cppReference = new CPPMain();
			Menu menu = new Menu(this.activity);
			// Load all feature definitions from native code
			String[] features = CPPMain.getFeatures(Locale.getDefault().getLanguage());

			// Process each feature and dynamically add it to the menu
			for (int i = 0; i < features.length; i++) {
				// Split the current feature definition into its fields
				String[] featureDetails = features[i].split(MenuUtils.decrypt(""));

				// Add an entry to the menu
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Add a new entry to a container
					menu.addEntry(Integer.parseInt(featureDetails[1]), featureDetails[2]);
				}

				// Add a category to the menu
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Add a new category to a container
					menu.addCategory(Integer.parseInt(featureDetails[1]), featureDetails[2], Integer.parseInt(featureDetails[3]));
				}

				// Add a nested entry to the menu
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Add a nested entry under an entry
					menu.addNestedEntry(Integer.parseInt(featureDetails[1]), featureDetails[2]);
				}

				// Add a sub-entry to the menu
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Add a sub-entry to a category
					menu.addSubEntry(Integer.parseInt(featureDetails[1]), featureDetails[2]);
				}

				// Add a sub-category to the menu
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Add a sub-category under an entry
					menu.addSubCategory(Integer.parseInt(featureDetails[1]), featureDetails[2], Integer.parseInt(featureDetails[3]));
				}

				// Create a button in a container that applies the feature when clicked
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create a new button
					ActionButton button = new ActionButton(this.activity, featureDetails[3]);
					((LinearLayout) menu.containers.get(Integer.parseInt(featureDetails[1]))).addView(button);
					// Set a custom action for the button click
					button.setCallback(new ContainerValueAndToastAction(cppReference, featureDetails, this.activity));
				}

				// Create a button in an entry that applies the feature when clicked
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create a new button
					ActionButton entryButton = new ActionButton(this.activity, featureDetails[3]);
					((DropdownMenuView) menu.entries.get(Integer.parseInt(featureDetails[1]))).getContent().addView(entryButton);
					// Set a custom action for the button click
					entryButton.setCallback(new EntryValueAndToastAction(cppReference, featureDetails, this.activity));
				}

				// Create a button in a category that applies the feature when clicked
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create a new button
					ActionButton button = new ActionButton(this.activity, featureDetails[3]);
					((CategoryView) menu.categories.get(Integer.parseInt(featureDetails[1]))).content.addView(button);
					// Set a custom action for the button click
					button.setCallback(new ValueSetAction(cppReference, featureDetails));
				}

				// Create a switch in a container with a custom listener
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new switch
					FeatureSwitch switchView = new FeatureSwitch(this.activity);
					switchView.setText(featureDetails[3]);
					switchView.setCallback(new SwitchChangeListener(cppReference, featureDetails));
					((LinearLayout) menu.containers.get(Integer.parseInt(featureDetails[1]))).addView(switchView);
				}

				// Create a switch in an entry with a custom listener
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new switch
					FeatureSwitch entrySwitch = new FeatureSwitch(this.activity);
					entrySwitch.setText(featureDetails[3]);
					entrySwitch.setCallback(new ToggleChangeListener(cppReference, featureDetails));
					((DropdownMenuView) menu.entries.get(Integer.parseInt(featureDetails[1]))).getContent().addView(entrySwitch);
				}

				// Create a switch in a category with a custom listener
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new switch
					FeatureSwitch categorySwitch = new FeatureSwitch(this.activity);
					categorySwitch.setText(featureDetails[3]);
					categorySwitch.setCallback(new CheckChangeListener(cppReference, featureDetails));
					((CategoryView) menu.categories.get(Integer.parseInt(featureDetails[1]))).content.addView(categorySwitch);
				}

				// Create an integer slider in an entry
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new integer slider
					IntValueSlider intSlider = new IntValueSlider(this.activity, featureDetails[3], Integer.parseInt(featureDetails[4]), Integer.parseInt(featureDetails[5]), Integer.parseInt(featureDetails[6]));
					intSlider.callback = new IntChangeListener(cppReference, featureDetails);
					((DropdownMenuView) menu.entries.get(Integer.parseInt(featureDetails[1]))).getContent().addView(intSlider);
				}

				// Create a slider in an entry
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new slider
					ValueSlider valueSlider = new ValueSlider(this.activity, featureDetails[3], Integer.parseInt(featureDetails[4]), Integer.parseInt(featureDetails[5]), Integer.parseInt(featureDetails[6]));
					valueSlider.setCallback(new FloatChangeListener(cppReference, featureDetails));
					((DropdownMenuView) menu.entries.get(Integer.parseInt(featureDetails[1]))).getContent().addView(valueSlider);
				}

				// Create a slider in a container
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new slider
					ValueSlider slider = new ValueSlider(this.activity, featureDetails[3], Integer.parseInt(featureDetails[4]), Integer.parseInt(featureDetails[5]), Integer.parseInt(featureDetails[6]));
					slider.setCallback(new SliderChangeListener(cppReference, featureDetails));
					((LinearLayout) menu.containers.get(Integer.parseInt(featureDetails[1]))).addView(slider);
				}

				// Add a switch that starts checked and has no listener
				if (featureDetails[0].equals(MenuUtils.decrypt(""))) {
					// Create and configure a new switch
					FeatureSwitch checkedSwitch = new FeatureSwitch(this.activity);
					checkedSwitch.setText(featureDetails[2]);
					checkedSwitch.setChecked(true);
					((LinearLayout) menu.containers.get(Integer.parseInt(featureDetails[1]))).addView(checkedSwitch);
				}
			}

			// Post a follow-up task after a delay
			new Handler().postDelayed(new MenuLoadDoneTask(this), 1000);

		} catch (Exception exception) {
			// Handle any exceptions by showing a toast with the error message
			Toast.makeText(this.activity, exception.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
