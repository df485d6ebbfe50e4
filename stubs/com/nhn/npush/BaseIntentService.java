// Stand-in for the push SDK's service, which no registry serves: an IntentService that hands
// each intent it is started with to the callback that the intent's action names.
package com.nhn.npush;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentService extends IntentService {
    public static final String ACTION_REGISTERED = "com.nhn.npush.action.REGISTERED";
    public static final String ACTION_ERROR = "com.nhn.npush.action.ERROR";
    public static final String ACTION_MESSAGE = "com.nhn.npush.action.MESSAGE";
    public static final String ACTION_UNREGISTERED = "com.nhn.npush.action.UNREGISTERED";
    public static final String EXTRA_REGISTRATION_ID = "registrationId";
    public static final String EXTRA_ERROR_ID = "errorId";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_PUSH_TYPE = "pushType";

    public BaseIntentService() {
        super("BaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        int pushType = intent.getIntExtra(EXTRA_PUSH_TYPE, 0);
        if (ACTION_REGISTERED.equals(action)) {
            onRegistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID), pushType);
        } else if (ACTION_ERROR.equals(action)) {
            onError(this, intent.getStringExtra(EXTRA_ERROR_ID), pushType);
        } else if (ACTION_MESSAGE.equals(action)) {
            onMessage(this, intent, intent.getStringExtra(EXTRA_PAYLOAD), pushType);
        } else if (ACTION_UNREGISTERED.equals(action)) {
            onUnregistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID), pushType);
        }
    }

    public abstract void onRegistered(Context context, String registrationId, int pushType);

    protected abstract void onError(Context context, String errorId, int pushType);

    protected abstract void onMessage(Context context, Intent intent, String payload, int pushType);

    protected abstract void onUnregistered(Context context, String registrationId, int pushType);
}
