/*
 * Checks the battery readings the plug-in gives Unity, using Robolectric sticky
 * ACTION_BATTERY_CHANGED broadcasts as the device's battery. Each test sends a broadcast and then
 * asserts what GetBattery returns.
 */
package com.example.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetBatteryTest {

	@Before
	public void setUp() {
		// Must run before any broadcast, because battery() sends through this activity; a fresh
		// activity per test keeps sticky intents from leaking between tests.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void battery(Intent intent) {
		// A sticky broadcast replaces the earlier one with the same action, so each assertion sees
		// only the intent sent just before it.
		UnityPlayer.currentActivity.sendStickyBroadcast(intent);
	}

	@Test
	public void batteryStateMapsStatusesPassesUnlistedOnesAndGivesMinusOneWithoutStatus() {
		int[] statuses = {BatteryManager.BATTERY_STATUS_UNKNOWN, BatteryManager.BATTERY_STATUS_CHARGING,
				BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING,
				BatteryManager.BATTERY_STATUS_FULL};
		int[] states = {GetBattery.BATTERY_STATUS.UNKNOWN, GetBattery.BATTERY_STATUS.CHARGING,
				GetBattery.BATTERY_STATUS.DISCHARGING, GetBattery.BATTERY_STATUS.NOT_CHARGING,
				GetBattery.BATTERY_STATUS.FULL};
		for (int i = 0; i < statuses.length; i++) {
			battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, statuses[i]));
			assertEquals(states[i], GetBattery.BatteryState());
		}
		// 9 is not among the five listed statuses, and the test expects it back unchanged rather
		// than mapped.
		battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, 9));
		assertEquals(9, GetBattery.BatteryState());
		// This intent has no status extra and replaces the last sticky one, so -1 here means "no
		// status", not a stale value.
		battery(new Intent(Intent.ACTION_BATTERY_CHANGED));
		assertEquals(-1, GetBattery.BatteryState());
	}

	@Test
	public void batteryLevelIsTheBroadcastLevel() {
		battery(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57));
		assertEquals(57, GetBattery.BatteryLevel());
		battery(new Intent(Intent.ACTION_BATTERY_CHANGED));
		assertEquals(-1, GetBattery.BatteryLevel());
	}
}
