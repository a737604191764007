package mod.menu;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public final class MenuUtils {
	// Hidden strings are kept as given: nothing is decoded
	public static String decrypt(String text) {
		return text;
	}

	// Show the image of the named asset in the view; the view stays empty when the asset can't be read
	public static void loadAssetIntoView(Activity activity, ImageView view, String assetName) {
		try (InputStream inputStream = activity.getAssets().open(assetName)) {
			view.setImageBitmap(BitmapFactory.decodeStream(inputStream));
		} catch (IOException e) {}
	}
}
