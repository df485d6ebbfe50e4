/*
 * Keeps an activity's window in immersive full-screen mode on KitKat and later, with the status
 * bar hidden, shown or translucent according to two static flags. EnableImmersiveMode applies the
 * mode once. It also installs a listener that reapplies it when the system reveals the bars, and a
 * lifecycle callback that reapplies it on every activity resume. SetStatusBarDisp changes the
 * flags and reapplies at once, while ImmersiveModeFromCache reapplies after a 700 ms delay.
 * ImmersiveMode reads isDispStatus and isTranslucentStatus on each call, so flag changes take
 * effect on the next reapplication.
 */
package jp.co.talsavex.statusbarcontroller;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BarController {
	/**
	 * Set by the constructor, so instance() returns the first object created and creates one only
	 * while this is still null.
	 */
	static BarController _INSTANCE = null;
	static Application unityApp;
	/**
	 * Holds the activity for the delayed runnable; a second call before the delay ends makes the
	 * earlier runnable act on the newer activity.
	 */
	private static Activity act;
	
	public BarController() {
		_INSTANCE = this;
	}

	public static BarController instance() {
		if (_INSTANCE == null) 
			return new BarController();
		else
			return _INSTANCE;
	}
	
	// バー表示・透過設定用プロパティ//
	public static boolean isTranslucentStatus = false;
	public static boolean isDispStatus = false;
	public static boolean gamePaused = false;
	
	static int lastHeightDiff = 0;
	static BroadcastReceiver br;

	/****************************************************************************************************
	 * Via EnableImmersiveMode(Context cc)
	 * 
	 * ActivityからImmersiveMode初期化を行う。
	 **/
	public void EnableImmersiveMode(Context cc) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The context must be an Activity, otherwise this cast throws.
			Activity a = (Activity)cc;

			// この時起動している
			ImmersiveMode(a.getWindow().getDecorView());
			SetUIChangeListener(a.getWindow().getDecorView());
			unityApp = UnityPlayer.currentActivity.getApplication();
			// Each call registers one more callback on the application, and none is removed here.
			unityApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity a, Bundle savedInstanceState) {}
				@Override
				public void onActivityStarted(Activity a) {}
				@Override
				public void onActivityResumed(Activity a) {
					// Runs for whichever activity in the application resumes, not only the one
					// passed in.
					ImmersiveMode(a.getWindow().getDecorView());
				}
				@Override
				public void onActivityPaused(Activity a) {}
				@Override
				public void onActivityStopped(Activity a) {}
				@Override
				public void onActivitySaveInstanceState(Activity a, Bundle savedInstanceState) {}

				@Override
				public void onActivityDestroyed(Activity a) {}
			});
		}
	}

	/****************************************************************************************************
	 * Via ImmersiveMode(View v)
	 * 
	 * 指定のView(一般的にはgetWindow().getDecorView())にImmersiveMode的なものを設定する。
	 **/
	/// <param name="v">View.</param>
	public static void ImmersiveMode(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
	
			final String decorContextName = "com.android.internal.policy.DecorContext"; 
	
			Activity a = null;
			
			// A DecorContext is not an Activity, so reflection reads its mPhoneWindow field and
			// calls getContext on it to reach the owning Activity; any failure is swallowed and
			// leaves a null.
			if (v.getContext().getClass().getName().contains(decorContextName)) {
				try {
	
					Field mPhoneWindowField = v.getContext().getClass().getDeclaredField("mPhoneWindow");
					mPhoneWindowField.setAccessible(true);
					Object mPhoneWindowObject = mPhoneWindowField.get(v.getContext());
					Method mGetActivity = mPhoneWindowObject.getClass().getMethod("getContext");
					a = (Activity) mGetActivity.invoke(mPhoneWindowObject);
	
				} catch (Exception e) {
	
				}
			} else {
				// Throws if the context is some other non-Activity type.
				a = (Activity) v.getContext();
			}
	
			// When the lookup above fails there is no activity whose window flags could be set.
			if (a != null) {
				if (isDispStatus) {
					// Color Status Bar
					if (isTranslucentStatus) {
						// A mask of -1 replaces every window flag with only the given ones, e.g.
						// shown and opaque gives FORCE_NOT_FULLSCREEN plus LAYOUT_IN_SCREEN and
						// clears everything else.
						a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, -1);
					}else {
						a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, -1);
					}
				}else {
					a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, -1);
				}
			}
			// The system UI flags are applied even when no activity was found.
			v.setSystemUiVisibility(uiOptions);
		}
	}

	/****************************************************************************************************
	 * Via ImmersiveModeFromCache(Activity a)
	 * 
	 * キャッシュから起動時等により発生したActivityのImmersiveModeをかけ直すときに実行させるメソッド。
	 * 少し遅らせてからかけ直す。
	 **/
	/// <param name="a">Activity.</param>
	public static void ImmersiveModeFromCache(Activity a) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			act = a;
			// A Handler built this way binds to the calling thread's Looper, so this must run on a
			// thread that has one, such as the UI thread.
			Handler h = new Handler();
			h.postDelayed(new Runnable() {

				@Override
				public void run() {
					ImmersiveMode(act.getWindow().getDecorView());
				}
			}, 700);
		}
	}

	/****************************************************************************************************
	 * Via SetUIChangeListener(View v)
	 * 
	 * ImmersiveMode状態において、ステータスバーの表示状態の変更をトリガに現在状態の表示状態を上書きするよう設定する。
	 **/
	/// <param name="v">View(v is decorView)</param>
	void SetUIChangeListener(View v) {

		final View unityView = v;
		v.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// The FULLSCREEN bit is cleared when the status bar becomes visible, which
				// triggers reapplying the mode.
				if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
					ImmersiveMode(unityView);
				}
			}
		});
	}

	/****************************************************************************************************
	 * Via SetStatusBarDisp(boolean Trans, boolean Disp)
	 * 
	 * ステータスバーの透過・表示設定を更新し、ImmersiveModeをかけ直す。
	 **/
	public static void SetStatusBarDisp(boolean Trans,boolean Disp) {
		isTranslucentStatus = Trans;
		isDispStatus = Disp;
		// Requires UnityPlayer.currentActivity to be set, since its decor view receives the
		// updated mode.
		ImmersiveMode(UnityPlayer.currentActivity.getWindow().getDecorView());
	}
}
