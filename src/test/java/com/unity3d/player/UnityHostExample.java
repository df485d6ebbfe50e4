/*
 * Drives the plug-in end to end inside Robolectric and prints each result rather than asserting
 * it. It makes a Unity activity current, sends a battery broadcast built from system properties,
 * and calls the bar controller three ways, printing visibility and window flags after each. It
 * then reads the battery values. If push entries were given, it replays them through the push
 * service and prints every active notification. The order matters: the activity and the battery
 * broadcast must be in place before the plug-in calls that read them.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.example.lib.GetBattery;
import com.linecorp.LGGUARD.NPushIntentService;
import com.linecorp.trident.interop.growthy.TridentGrowthyPushHelper;
import com.nhn.npush.BaseIntentService;

import java.time.Duration;

import jp.co.talsavex.statusbarcontroller.BarController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: does the host's part around the plug-in, as Unity's C# scripts, the device and
 * the push server would, and prints what each call gives. Run by name (see the README):
 * -Dbattery.status=N -Dbattery.level=N -Dbar.translucent=true|false -Dbar.display=true|false
 * -Dpush="KIND:VALUE;..." (KIND: registered, message, error, unregistered) -Dpush.uri=LINK
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	/**
	 * Prints both values as decimal ints, so bit combinations appear summed.
	 */
	static void print(String call, Activity a) {
		View decor = a.getWindow().getDecorView();
		System.out.println(call + ": systemUiVisibility=" + decor.getSystemUiVisibility()
				+ " windowFlags=" + a.getWindow().getAttributes().flags);
	}

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		// A missing property leaves its extra out, and the readings then come back as -1; a
		// non-numeric value makes parseInt throw NumberFormatException.
		if (System.getProperty("battery.status") != null)
			battery.putExtra(BatteryManager.EXTRA_STATUS, Integer.parseInt(System.getProperty("battery.status")));
		if (System.getProperty("battery.level") != null)
			battery.putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(System.getProperty("battery.level")));
		activity.sendStickyBroadcast(battery);

		BarController.instance().EnableImmersiveMode(activity);
		print("EnableImmersiveMode", activity);
		// Boolean.getBoolean is true only when the property exists and equals "true", ignoring
		// case; an absent or other value gives false.
		boolean translucent = Boolean.getBoolean("bar.translucent");
		boolean display = Boolean.getBoolean("bar.display");
		// No activity is passed: this call acts on UnityPlayer.currentActivity, which is why that
		// field is set first.
		BarController.SetStatusBarDisp(translucent, display);
		print("SetStatusBarDisp(" + translucent + "," + display + ")", activity);
		// The cached-activity path applies its flags only after a 700 ms delay, so the main looper
		// is idled that long before printing; without the idle, the visibility would still print
		// 0.
		Activity cached = Robolectric.buildActivity(Activity.class).setup().get();
		BarController.ImmersiveModeFromCache(cached);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		print("ImmersiveModeFromCache", cached);
		System.out.println("BatteryState: " + GetBattery.BatteryState());
		System.out.println("BatteryLevel: " + GetBattery.BatteryLevel());

		if (System.getProperty("push") == null)
			return;
		// Sends android.util.Log output to stdout so the service's log lines appear with the rest.
		ShadowLog.stream = System.out;
		for (String entry : System.getProperty("push").split(";")) {
			// The split is at the first colon, so a value may contain colons: "message:Raid at
			// 20:00" gives kind "message" and value "Raid at 20:00". An entry with no colon,
			// including an empty one between two semicolons, makes substring throw.
			String kind = entry.substring(0, entry.indexOf(':'));
			String value = entry.substring(entry.indexOf(':') + 1);
			Intent intent;
			switch (kind) {
			case "registered":
				intent = new Intent(BaseIntentService.ACTION_REGISTERED).putExtra(BaseIntentService.EXTRA_REGISTRATION_ID, value);
				break;
			case "message":
				intent = new Intent(BaseIntentService.ACTION_MESSAGE).putExtra(BaseIntentService.EXTRA_PAYLOAD, value);
				break;
			case "error":
				intent = new Intent(BaseIntentService.ACTION_ERROR).putExtra(BaseIntentService.EXTRA_ERROR_ID, value);
				break;
			case "unregistered":
				intent = new Intent(BaseIntentService.ACTION_UNREGISTERED).putExtra(BaseIntentService.EXTRA_REGISTRATION_ID, value);
				break;
			default:
				throw new IllegalArgumentException("unknown push kind: " + kind);
			}
			if (System.getProperty("push.uri") != null)
				intent.putExtra(TridentGrowthyPushHelper.EXTRA_PUSH_URI, System.getProperty("push.uri"));
			// Each entry gets its own service instance and is handled synchronously, in the order
			// given.
			Robolectric.buildIntentService(NPushIntentService.class, intent).create().handleIntent();
		}
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only message entries post notifications; registration, unregistration and error entries
		// only log.
		for (StatusBarNotification posted : manager.getActiveNotifications()) {
			Notification n = posted.getNotification();
			System.out.println("Notification " + posted.getId() + ": title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " channel=" + n.getChannelId()
					+ " tap=" + shadowOf(n.contentIntent).getSavedIntent().getData());
		}
	}
}
