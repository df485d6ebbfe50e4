/*
 * Runs NPushIntentService's callbacks in Robolectric by handing it intents for each push action.
 * It then checks the notifications posted to the shadow NotificationManager and the lines logged
 * under the service's tag. Each push builds a new service instance and handles the intent
 * synchronously, so every assertion sees the results of the calls before it.
 */
package com.linecorp.LGGUARD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.linecorp.trident.interop.growthy.TridentGrowthyPushHelper;
import com.nhn.npush.BaseIntentService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NPushIntentServiceTest {

    static void push(String action, String extra, String value) {
        // Every intent carries the link extra, even for non-message actions, so tests don't need a
        // second helper.
        Intent intent = new Intent(action).putExtra(extra, value)
                .putExtra(TridentGrowthyPushHelper.EXTRA_PUSH_URI, "game://event/7");
        // handleIntent calls onHandleIntent directly on the test thread, which routes by action to
        // one callback.
        Robolectric.buildIntentService(NPushIntentService.class, intent).create().handleIntent();
    }

    static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static List<Notification> posted() {
        // The shadow keeps every notification posted since the test began, in posting order.
        return shadowOf(manager()).getAllNotifications();
    }

    @Test
    public void messagePostsNotificationThatOpensThePushLink() {
        push(BaseIntentService.ACTION_MESSAGE, BaseIntentService.EXTRA_PAYLOAD, "Raid at 20:00");
        Notification n = posted().get(0);
        assertEquals("LGGUARD", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Raid at 20:00", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Raid at 20:00", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The title and the channel id are both expected to be "LGGUARD", so a change to either
        // breaks this assertion.
        assertEquals("LGGUARD", n.getChannelId());
        assertNotEquals(0, n.getSmallIcon().getResId());
        // The PendingIntent is opened through its shadow to read the intent a tap would launch;
        // its data must be the link from push().
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("game://event/7"), tap.getData());
    }

    @Test
    public void eachMessageGetsItsOwnNotification() {
        push(BaseIntentService.ACTION_MESSAGE, BaseIntentService.EXTRA_PAYLOAD, "one");
        push(BaseIntentService.ACTION_MESSAGE, BaseIntentService.EXTRA_PAYLOAD, "two");
        assertEquals(2, posted().size());
        // A repeated id would make the second notify replace the first, leaving one active
        // notification, so distinct ids prove that messages stack.
        assertNotEquals(manager().getActiveNotifications()[0].getId(), manager().getActiveNotifications()[1].getId());
    }

    @Test
    public void registrationUnregistrationAndErrorAreLoggedAndPostNothing() {
        push(BaseIntentService.ACTION_REGISTERED, BaseIntentService.EXTRA_REGISTRATION_ID, "r-1");
        push(BaseIntentService.ACTION_UNREGISTERED, BaseIntentService.EXTRA_REGISTRATION_ID, "r-1");
        push(BaseIntentService.ACTION_ERROR, BaseIntentService.EXTRA_ERROR_ID, "e-1");
        // The indices assume the first two callbacks each log exactly one line under this tag, in
        // call order, and nothing is logged there before them.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NPushIntentService");
        assertEquals("onRegistered(): registrationId : r-1", logs.get(0).msg);
        assertEquals("onUnregistered(): registrationId : r-1", logs.get(1).msg);
        // Only the prefix is checked, so text after the error id may change freely.
        assertTrue(logs.get(2).msg.startsWith("onError() errorId: e-1"));
        assertEquals(0, posted().size());
    }
}
