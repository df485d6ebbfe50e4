/*
 * Checks the system-UI visibility and window flags that BarController sets on Robolectric
 * activities and decor views. Each test starts from a fresh current activity and cleared static
 * bar settings. The tests cover direct immersive mode, its reapplication when the bars return, the
 * status-bar display choices and the delayed cached-activity path.
 */
package jp.co.talsavex.statusbarcontroller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.android.internal.policy.PhoneWindow;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarControllerTest {
	static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		// These fields are static, so without this reset a value set by one test would carry into
		// the next.
		BarController.isTranslucentStatus = false;
		BarController.isDispStatus = false;
	}

	static View decor(Activity a) {
		return a.getWindow().getDecorView();
	}

	static int windowFlags(Activity a) {
		return a.getWindow().getAttributes().flags;
	}

	@Test
	public void enableImmersiveModeHidesBarsKeepsThemHiddenAndReappliesOnResume() {
		BarController.instance().EnableImmersiveMode(activity);
		assertEquals(IMMERSIVE, decor(activity).getSystemUiVisibility());
		// EnableImmersiveMode also sets this window flag value on the activity it is given.
		assertEquals(256, windowFlags(activity));

		// The bars come back: the fullscreen bit is cleared, so the mode is applied again.
		decor(activity).setSystemUiVisibility(0);
		// The change is dispatched by hand so that it reaches the decor's visibility listener, as
		// the system would deliver it.
		decor(activity).dispatchSystemUiVisibilityChanged(0);
		assertEquals(IMMERSIVE, decor(activity).getSystemUiVisibility());
		// A change that keeps the fullscreen bit is left alone.
		decor(activity).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		decor(activity).dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
		assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor(activity).getSystemUiVisibility());

		// An activity created and resumed after the call comes up immersive as well, so the mode
		// also reaches activities resumed later, not only the one passed in.
		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(IMMERSIVE, decor(other).getSystemUiVisibility());
	}

	@Test
	public void setStatusBarDispChoosesTheWindowFlags() {
		BarController.SetStatusBarDisp(true, true);
		assertEquals(IMMERSIVE, decor(activity).getSystemUiVisibility());
		assertEquals(67111168, windowFlags(activity));
		BarController.SetStatusBarDisp(false, true);
		// Each call gives its own exact value: after 2304, the next call yields 256, so bits from
		// earlier calls are cleared rather than added to.
		assertEquals(2304, windowFlags(activity));
		BarController.SetStatusBarDisp(true, false);
		assertEquals(256, windowFlags(activity));
	}

	@Test
	public void immersiveModeFromCacheAppliesOnlyAfter700ms() {
		Activity cached = Robolectric.buildActivity(Activity.class).setup().get();
		BarController.ImmersiveModeFromCache(cached);
		// After 699 ms the decor is still untouched; one more millisecond reaches 700 ms from the
		// call and applies the mode.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699));
		assertEquals(0, decor(cached).getSystemUiVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(IMMERSIVE, decor(cached).getSystemUiVisibility());
	}

	@Test
	public void immersiveModeHidesBarsWhenTheDecorContextLeadsToNoActivity() {
		// A decor context whose phone window is not an activity's: the activity lookup fails.
		View v = new PhoneWindow(RuntimeEnvironment.getApplication(), null, null).getDecorView();
		// Even with no activity behind the view, the flags are still expected on the view itself.
		BarController.ImmersiveMode(v);
		assertEquals(IMMERSIVE, v.getSystemUiVisibility());
	}
}
