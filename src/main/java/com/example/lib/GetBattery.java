/*
 * Reads Android's current battery broadcast through the Unity player's activity and returns either
 * its charge status or its level as a plain int. Each of the two static methods repeats the same
 * lookup on its own, so they share no state and need no call order.
 */
package com.example.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

// バッテリーの状態取得用クラス
public class GetBattery {

	// バッテリーの状態を取得する
	public static int BatteryState() {
		int nowState = -1;

		Activity activity = UnityPlayer.currentActivity;
		Context context = activity.getApplicationContext();
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Passing a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent, so
		// nothing stays registered and nothing needs unregistering.
		Intent batteryStatus = context.registerReceiver(null, ifilter);

		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		
		// The listed cases map each platform status onto the same value, because BATTERY_STATUS
		// copies the platform constants (UNKNOWN is 1 on both sides).
		switch(status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			nowState = BATTERY_STATUS.CHARGING;
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			nowState = BATTERY_STATUS.DISCHARGING;
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			nowState = BATTERY_STATUS.FULL;
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			nowState = BATTERY_STATUS.NOT_CHARGING;
			break;
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
			nowState = BATTERY_STATUS.UNKNOWN;
			break;
		default:
			// Any other value passes through unchanged, including the -1 default when the intent
			// lacks EXTRA_STATUS.
			nowState = status;
			break;
		}
		
		return nowState;
	}

	// 現在のバッテリー残量を取得する
	public static int BatteryLevel() {
		int nowLevel = -1;

		Activity activity = UnityPlayer.currentActivity;
		Context context = activity.getApplicationContext();
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		Intent batteryStatus = context.registerReceiver(null, ifilter);
		// The raw EXTRA_LEVEL is returned without dividing by EXTRA_SCALE, so it is a percentage
		// only when the scale is 100; it is -1 if the extra is missing.
		nowLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

		return nowLevel;
	}

	// バッテリーの状態
	interface BATTERY_STATUS {
		public final int NORMAL = 0;
		public final int UNKNOWN = 1;
		public final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;
		public final int DISCHARGING = BatteryManager.BATTERY_STATUS_DISCHARGING;
		public final int NOT_CHARGING = BatteryManager.BATTERY_STATUS_NOT_CHARGING;
		public final int FULL = BatteryManager.BATTERY_STATUS_FULL;
	}

	// バッテリーの接続状態
	interface BATTERY_PLUGGED {
		public final int UNKNOWN = 0;
		public final int AC = BatteryManager.BATTERY_PLUGGED_AC;
		public final int USB = BatteryManager.BATTERY_PLUGGED_USB;
	}
}
