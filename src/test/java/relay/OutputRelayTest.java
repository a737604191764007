/*
 * Robolectric test of the relay pair: with the app marked debuggable, starting the relay for a
 * package that is not installed must leave LineBroadcaster's static packageName null and send
 * nothing, while after setup names a package, broadcastLines must send that package one intent
 * holding the lines as a string array.
 */
package relay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OutputRelayTest {
	@Test
	public void relayStartsNothingForAMissingPackageAndBroadcastsLinesToTheSetUpPackage() {
		Application application = RuntimeEnvironment.getApplication();
		application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		OutputRelay.startRelay(application, "reader.missing");
		// The static field is read by reflection because the test has no accessor for it; null
		// means startRelay never called setup.
		assertNull(ReflectionHelpers.getStaticField(LineBroadcaster.class, "packageName"));
		assertEquals(0, shadowOf(application).getBroadcastIntents().size());

		LineBroadcaster.setup(application, "reader.installed");
		LineBroadcaster.broadcastLines(new String[]{"first line", "second line"});
		List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
		// Both lines travel in one broadcast rather than one broadcast for each line, and in their
		// original order.
		assertEquals(1, broadcasts.size());
		assertEquals("reader.installed", broadcasts.get(0).getPackage());
		assertArrayEquals(new String[]{"first line", "second line"}, broadcasts.get(0).getStringArrayExtra(""));
	}
}
