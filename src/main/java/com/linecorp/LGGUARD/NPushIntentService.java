/*
 * Receives push callbacks through BaseIntentService: registration, unregistration and errors are
 * only logged, while each message is passed to setNotification. That method wakes the screen,
 * builds a view intent from the push URI, and posts a notification whose text is the raw payload.
 * The static notificationId counter is shared by every call, so each notification gets a new id
 * and does not replace an earlier one. On Android O and later, a channel is created before the
 * builder, because the builder is bound to that channel id.
 */
package com.linecorp.LGGUARD;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.linecorp.trident.interop.growthy.TridentGrowthyPushHelper;
import com.nhn.npush.BaseIntentService;

import java.util.concurrent.atomic.AtomicInteger;

public class NPushIntentService extends BaseIntentService {
    private static final String TAG = "NPushIntentService";
    /**
     * The counter is incremented before use, so the first notification gets id 2, then 3, and so
     * on; AtomicInteger keeps concurrent calls from getting the same id.
     */
    static AtomicInteger notificationId = new AtomicInteger(1);

    @Override
    public void onRegistered(Context context, String registrationId, int pushType) {
        Log.i(TAG, "onRegistered(): registrationId : " + registrationId);
    }

    @Override
    protected void onError(Context context, String errorId, int pushType) {
        Log.i(TAG, "onError() errorId: " + errorId + ", message: " + errorId);
    }

    @Override
    protected void onMessage(Context context, Intent intent, String payload, int pushType) {
        Log.i(TAG, "onMessage() payload: " + payload);
        Log.i(TAG, "onMessage() getExtras: " + intent.getExtras().toString());
        setNotification(context, intent, payload);
    }

    @Override
    protected void onUnregistered(Context context, String registrationId, int pushType) {
        Log.i(TAG, "onUnregistered(): registrationId : " + registrationId);
    }

    public static void setNotification(Context context, Intent intent, String payload) {
        String channelID;
        String channelName;
        PowerManager pManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Full wake lock that also turns the screen on, held for five seconds
        PowerManager.WakeLock wakeLock = pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "NPush_GCM");
        // The timed acquire releases itself after 5000 ms, so no release call is needed here.
        wakeLock.acquire(5000);
        String title = "";
        // appId is used both as the key passed to getPushUri and as the channel id on Android O
        // and later.
        String appId = "LGGUARD";
        Log.d(TAG, " title:" + title);
        Log.d(TAG, " appId:" + appId);
        Log.d(TAG, "payload:" + payload);
        Intent nIntent = new Intent(Intent.ACTION_VIEW);
        // If the target activity is already running, the activities above it are cleared and it
        // receives this intent instead of a new instance being started.
        nIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String pushUri = TridentGrowthyPushHelper.getPushUri(intent, appId);
        Log.d(TAG, "pushUri:" + pushUri);
        nIntent.setData(Uri.parse(pushUri));
        // Request code 0 with FLAG_UPDATE_CURRENT makes pushes with the same URI share and update
        // one PendingIntent; a different URI gives a separate one, because the data is part of
        // intent matching.
        PendingIntent pi = PendingIntent.getActivity(context, 0, nIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notiMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notiBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelID = appId;
            // title is still empty at this point, so the channel is named after the app.
            channelName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not recreate it, so this can run on
            // every message.
            notiMgr.createNotificationChannel(notificationChannel);
            notiBuilder = new NotificationCompat.Builder(context, channelID);
            notiBuilder.setChannelId(channelID);
        } else {
            notiBuilder = new NotificationCompat.Builder(context);
        }
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        Log.d(TAG, pkg + ":drawable/ic_stat");
        Log.d(TAG, " check title:" + title);
        // Since title starts empty, this branch always runs and takes the app_name string from the
        // app's package by name lookup.
        if (title.isEmpty()) {
            int appNameResource = res.getIdentifier("app_name", "string", pkg);
            title = context.getString(appNameResource);
            Log.d(TAG, " re-set title:" + title);
        }
        // The icon is looked up by name at runtime; getIdentifier yields 0 when no ic_stat
        // drawable exists.
        notiBuilder.setSmallIcon(res.getIdentifier(pkg + ":drawable/ic_stat", null, null));
        notiBuilder.setTicker(title);
        notiBuilder.setWhen(System.currentTimeMillis());
        notiBuilder.setNumber(99);
        notiBuilder.setContentTitle(title);
        // The expanded view shows the full payload, while the content text below gives the
        // collapsed line.
        notiBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(payload));
        notiBuilder.setContentText(payload);
        notiBuilder.setContentIntent(pi);
        notiBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        // Tapping the notification removes it.
        notiBuilder.setAutoCancel(true);
        notiBuilder.setColor(-12335872);
        notiMgr.notify(notificationId.incrementAndGet(), notiBuilder.build());
    }
}
