package relay;

import android.content.Context;
import android.content.Intent;

import mod.menu.MenuUtils;

public final class LineBroadcaster {
	private static Context context;
	private static String packageName;

	public static void setup(Context context, String packageName) {
		LineBroadcaster.context = context;
		LineBroadcaster.packageName = packageName;
	}

	public static void broadcastLines(String[] lines) {
		Intent intent = new Intent();
		intent.setPackage(packageName);
		intent.setAction(MenuUtils.decrypt(""));
		intent.putExtra(MenuUtils.decrypt(""), lines);
		context.sendBroadcast(intent);
	}
}
