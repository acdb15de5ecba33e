/*
 * Runs as an IntentService: it fetches a GCM instance-ID token, reports that token and the current
 * time to a remote server over HTTP GET, and then subscribes the token to a GCM topic. The
 * server's JSON reply can clear a boolean flag in private SharedPreferences. Work runs in the
 * order token, then time, then report, then subscribe.
 */
package com.talreto.class8science;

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
     * Assigned at the start of onHandleIntent, and remoteData relies on that assignment, so
     * remoteData must not be called before it.
     */
    SharedPreferences settings;
    /**
     * Holds the last reply body, or null when the request failed.
     */
    private String jsonStr = null;

    /**
     * IntentService uses the name passed to super as the name of its worker thread.
     */
    public RegistrationService() {super(Deobfuscator.getString(73));}

    @Override
    protected void onHandleIntent(Intent intent) {

        settings = getSharedPreferences(Deobfuscator.getString(74), MODE_PRIVATE);

        InstanceID myID = InstanceID.getInstance(this);
        String registrationToken = null;

        // Without a token nothing is reported or subscribed; the flag stays set, so the next
        // start tries again.
        try {
            // Uses the sender id from resources; an IOException leaves the token null, and the
            // check below then stops the handler.
            registrationToken = myID.getToken(getString(R.string.gcm_defaultSenderId), Deobfuscator.getString(75), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (registrationToken == null) {
            return;
        }

        String datetime = getTime();

        // The subscription below is attempted whatever the server replied, including when the
        // report failed.
        remoteData(Deobfuscator.getString(77), registrationToken, datetime);

        GcmPubSub subscription = GcmPubSub.getInstance(this) ;

        try {
            subscription.subscribe(registrationToken, Deobfuscator.getString(78), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Formats the current time with the default Calendar and a SimpleDateFormat pattern taken from
     * string 79, and logs the result before returning it.
     */
    private String getTime(){
        java.util.Calendar c= java.util.Calendar.getInstance();
        SimpleDateFormat  dateformat=new SimpleDateFormat(Deobfuscator.getString(79));
        String datetime =dateformat.format(c.getTime());
        Log.e(Deobfuscator.getString(80),datetime);
        return datetime;
    }





    // Reports the registration token to the remote server and stores the reply flag
    private void remoteData(String appid, String insid, String time){

        try {
            // The app id, token and time are joined into the URL exactly as given, between the
            // fixed parts from strings 81 to 83.
            String url =  Deobfuscator.getString(81)+appid+Deobfuscator.getString(82)+insid+Deobfuscator.getString(83)+time ;
            jsonStr = executeHttpGet(url);

            Log.e(Deobfuscator.getString(84), Deobfuscator.getString(85)+ jsonStr);

            if (jsonStr != null) {
                JSONObject jsonObj = new JSONObject(jsonStr);

                    if (jsonObj != null) {
                        // getString throws JSONException when the key is missing, and the catch
                        // below handles that case.
                        String msg=jsonObj.getString(Deobfuscator.getString(86));
                        // Only an exact match, after trimming, writes false under key 88; commit()
                        // writes the change synchronously.
                        if(msg.trim().equals(Deobfuscator.getString(87)) ){
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putBoolean(Deobfuscator.getString(88), false);
                            editor.commit();
                        }

                        else{
                            Log.e(Deobfuscator.getString(89), Deobfuscator.getString(90));
                        }
                    }
                    else{
                        Log.e(Deobfuscator.getString(91), Deobfuscator.getString(92));
                    }
            }
            else{
                Log.e(Deobfuscator.getString(93), Deobfuscator.getString(94));
            }
        }
        catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Returns the response body with a line separator after every line, or null if any exception
     * is thrown along the way.
     */
    private String executeHttpGet(String url)
    {
        String page = null;

        // Permits all operations under the thread policy for the calling thread, so the blocking
        // network call below is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            HttpClient client = new DefaultHttpClient();
            client.getParams().setParameter(Deobfuscator.getString(95), Deobfuscator.getString(96));
            HttpGet request = new HttpGet();
            request.setURI(new URI(url));
            HttpResponse response = client.execute(request);
            BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
            // The buffer starts with string 97 rather than being empty by construction.
            StringBuffer sb = new StringBuffer(Deobfuscator.getString(97));

            String line = Deobfuscator.getString(98);
            String NL = System.getProperty(Deobfuscator.getString(99));
            try {
                // Because NL follows every line, a reply of two lines ends with a trailing
                // separator.
                while ((line = in.readLine()) != null){sb.append(line + NL);}
            } finally {
                // The finally block closes the reader even when readLine throws.
                in.close();
            }
            page = sb.toString();

            return page;
        } catch (Exception e) {Log.e(Deobfuscator.getString(100), Deobfuscator.getString(101) + e);}
        return page;
    }


}
