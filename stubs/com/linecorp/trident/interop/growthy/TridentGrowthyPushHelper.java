// Stand-in for the push SDK's helper, which no registry serves: it reads the link that a push
// message carries in its intent's extras.
package com.linecorp.trident.interop.growthy;

import android.content.Intent;

public class TridentGrowthyPushHelper {
    public static final String EXTRA_PUSH_URI = "pushUri";

    public static String getPushUri(Intent intent, String appId) {
        String uri = intent.getStringExtra(EXTRA_PUSH_URI);
        return uri == null ? "" : uri;
    }
}
