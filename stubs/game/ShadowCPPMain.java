// Stand-in for the native library behind mod.CPPMain: a Robolectric shadow whose Changes applies each
// feature's value to a table that stands in for the game. It serves no feature list and no name.
package game;

import java.util.Map;
import java.util.TreeMap;

import mod.CPPMain;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(CPPMain.class)
public class ShadowCPPMain {
	// The game's applied values, by feature index
	public static final Map<Integer, Float> applied = new TreeMap<>();

	@Implementation
	protected static void Changes(int featureIndex, float value) {
		applied.put(featureIndex, value);
	}

	@Resetter
	public static void reset() {
		applied.clear();
	}
}
