/*
 * Stand-in for Google Play services' GcmPubSub (not served here): refuses a null token as the
 * service would, else logs the subscription; there is no GCM server to tell.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public class GcmPubSub {
    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub();
    }

    /**
     * Only logs here; Google Play services sends this to the GCM server.
     */
    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        if (registrationToken == null) {
            throw new IllegalArgumentException("no registration token");
        }
        Log.i("GcmPubSub", "subscribed " + registrationToken + " to " + topic);
    }
}
