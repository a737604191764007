package relay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import mod.menu.MenuUtils;

public final class OutputRelay implements Runnable {
	private static Context appContext;

	public static void startRelay(Context context, String packageName) {
		if (appContext == null) {
			appContext = context.getApplicationContext();

			// Check if the app is debuggable
			ApplicationInfo appInfo = context.getApplicationInfo();
			boolean isDebuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));

			if (isDebuggable) {
				// Check if the package exists
				try {
					context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
					return;
				}

				// Start the relay on a background thread
				LineBroadcaster.setup(appContext, packageName);
				Thread relayThread = new Thread(new OutputRelay(), MenuUtils.decrypt(""));
				relayThread.start();
			}
		}
	}

	@Override
	public final void run() {
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(MenuUtils.decrypt(""));
			try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 20)) {
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					LineBroadcaster.broadcastLines(new String[]{line});
				}
			}
		} catch (IOException e) {
		} finally {
			if (process != null) {
				process.destroy();
			}
		}
	}
}
