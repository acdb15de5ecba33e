/*
 * Stand-in for Google Play services' InstanceID (not served here): the token is a random id made
 * once on this device and kept in its preferences, prefixed with the sender it was asked for.
 * Without a connected network the fetch fails, as it would on a device that is offline.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences store;
    private final ConnectivityManager connectivity;

    private InstanceID(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * Ignores scope and options; the real token comes opaque from the GCM server, not built from
     * the sender.
     */
    public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return authorizedEntity + ":" + id;
    }
}
