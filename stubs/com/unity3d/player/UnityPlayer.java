// Stand-in for Unity's player class: the Unity engine that loads this plug-in is not rebuilt here.
// It holds only the Activity that Unity runs in, which the host sets.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}
