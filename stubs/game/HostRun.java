// Stand-in for the host app (the game): GameActivity starts the menu as the game does, and this Robolectric run
// creates it, lets the main looper run past the menu's 1.5 s delay and prints each toast, each window added and the
// game's applied values. Start it with: mvn -B -q test -Dtest=HostRun
package game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import mod.CPPMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HostRun {
	public static class GameActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			CPPMain.scheduleMenuLoad(this);
		}
	}

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		System.out.println("game activity created");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			View view = toast.getView();
			Object text = view instanceof TextView ? ((TextView) view).getText() : ReflectionHelpers.getField(Shadow.extract(toast), "text");
			System.out.println("toast: " + text);
		}
		for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
			System.out.println("window added: " + window.getClass().getName());
		}
		System.out.println("game's applied values: " + ShadowCPPMain.applied);
	}
}
