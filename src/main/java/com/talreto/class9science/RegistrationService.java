/*
 * Registers the device for push messages on an IntentService worker thread. onHandleIntent obtains
 * an InstanceID token and passes it to remoteData, which builds a GET URL and reads the reply
 * through executeHttpGet; the token is then subscribed to a topic. A reply whose message field
 * matches an expected value clears a boolean in the shared preferences opened at the start of
 * onHandleIntent. Network and JSON failures are logged and swallowed, so the service just
 * finishes.
 */
package com.talreto.class9science;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@Obfuscate
@SuppressLint("NewApi")
public class RegistrationService extends IntentService {

    /**
     * Assigned in onHandleIntent before remoteData runs, because remoteData writes to it and would
     * fail if it were still unset.
     */
    SharedPreferences settings;

    /**
     * Holds the most recent raw reply from executeHttpGet, or null when the request failed.
     */
    private String jsonStr = null;

    public RegistrationService() {
        // The string passed to the superclass names the IntentService worker thread.
        super(Deobfuscator.getString(73));
    }

    /**
     * Runs on the IntentService worker thread. The order is: fetch a token, report it with a
     * timestamp, then subscribe to a topic. If getToken fails, nothing is reported or subscribed,
     * and the flag stays set for the next start.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        this.settings = getSharedPreferences(Deobfuscator.getString(74), MODE_PRIVATE);

        InstanceID myID = InstanceID.getInstance(this);
        String registrationToken = null;
        try {
            // The sender id comes from resources. An IOException leaves the token null, which the
            // check below turns into an early return.
            registrationToken = myID.getToken(getString(R.string.gcm_defaultSenderId), Deobfuscator.getString(75), null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e(Deobfuscator.getString(76), registrationToken != null ? "Registration token received" : "No registration token");
        if (registrationToken == null) {
            return;
        }

        String datetime = getTime();
        // Reporting runs before subscribing, and its outcome does not decide whether the
        // subscription step runs.
        remoteData(Deobfuscator.getString(77), registrationToken, datetime);

        GcmPubSub subscription = GcmPubSub.getInstance(this);
        try {
            subscription.subscribe(registrationToken, Deobfuscator.getString(78), null);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private String getTime() {
        Calendar c = Calendar.getInstance();
        // The pattern comes from the string table and is applied with the default locale and time
        // zone.
        SimpleDateFormat dateformat = new SimpleDateFormat(Deobfuscator.getString(79));
        String datetime = dateformat.format(c.getTime());
        Log.e(Deobfuscator.getString(80), datetime);
        return datetime;
    }

    private void remoteData(String appid, String insid, String time) {
        try {
            // The URL is built by plain concatenation in this order: prefix, appid, separator,
            // token, separator, timestamp.
            String url = Deobfuscator.getString(81) + appid + Deobfuscator.getString(82) + insid + Deobfuscator.getString(83) + time;

            jsonStr = executeHttpGet(url);

            Log.e(Deobfuscator.getString(84), Deobfuscator.getString(85) + jsonStr);

            if (jsonStr != null) {
                JSONObject jsonObj = new JSONObject(jsonStr);

                if (jsonObj != null) {
                    // getString throws JSONException when the key is missing. That lands in the
                    // catch below and leaves the flag unchanged.
                    String msg = jsonObj.getString(Deobfuscator.getString(86));
                    if (msg.trim().equals(Deobfuscator.getString(87))) {
                        SharedPreferences.Editor editor = settings.edit();
                        // Only a matching reply clears the flag. commit saves it synchronously on
                        // this worker thread.
                        editor.putBoolean(Deobfuscator.getString(88), false);
                        editor.commit();
                    } else {
                        Log.e(Deobfuscator.getString(89), Deobfuscator.getString(90));
                    }


                } else {
                    Log.e(Deobfuscator.getString(91), Deobfuscator.getString(92));
                }
            } else {
                Log.e(Deobfuscator.getString(93), Deobfuscator.getString(94));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private String executeHttpGet(String url) {
        String page = null;
        // Lifts all StrictMode checks for the calling thread, so the blocking network read below
        // is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            HttpClient client = new DefaultHttpClient();
            client.getParams().setParameter(Deobfuscator.getString(95), Deobfuscator.getString(96));
            HttpGet request = new HttpGet();
            request.setURI(new URI(url));
            HttpResponse response = client.execute(request);

            BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            StringBuffer sb = new StringBuffer(Deobfuscator.getString(97));
            String line = Deobfuscator.getString(98);
            String NL = System.getProperty(Deobfuscator.getString(99));
            try {
                // Each line gets the separator appended, so non-empty output ends with one. The
                // reader is closed in finally even if a read throws.
                while ((line = in.readLine()) != null) {
                    sb.append(line + NL);
                }
            } finally {
                in.close();
            }

            page = sb.toString();
        } catch (Exception e) {
            Log.e(Deobfuscator.getString(100), Deobfuscator.getString(101) + e);
        }
        return page;
    }

}
