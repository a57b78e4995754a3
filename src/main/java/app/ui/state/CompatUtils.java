/*
 * Static helpers that each make one Android platform call: typed Parcelable lookups from an Intent
 * or Bundle, an empty PackageInfoFlags value, a cast to OnBackInvokedCallback, and back-callback
 * registration at two priorities. The lookups return Object, so callers cast the result
 * themselves.
 */
package app.ui.state;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import android.os.Parcelable;

public abstract class CompatUtils {
	public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0L);
	}

	public static OnBackInvokedCallback toBackCallback(Object callback) {
		// Throws ClassCastException if the argument is not an OnBackInvokedCallback.
		return (OnBackInvokedCallback) callback;
	}

	public static Object getClientMessenger(Intent intent) {
		return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
	}

	public static Object getDialogIntent(Bundle extras) {
		return extras.getParcelable("dialog.intent", PendingIntent.class);
	}

	public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(0, callback);
	}

	public static void registerPriorityBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		// Uses a higher priority than the 0 above, so the dispatcher offers the back event to this
		// callback before any default-priority ones.
		dispatcher.registerOnBackInvokedCallback(1000000, callback);
	}

	public static Object getTelemetryControlInfo(Intent intent) {
		return intent.getParcelableExtra("lpTelemetryControlInfo", Parcelable.class);
	}
}
