/*
 * Tests the push registration IntentService by running onHandleIntent directly, with its strings
 * set through system properties and its report sent to LocalServer. The helpers take the service
 * class as a parameter so Class9Test can run the same checks on its own service. The tests expect
 * the pending flag in the registration preferences to be cleared after a done reply and to stay
 * set otherwise.
 */
package com.talreto.class8science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.iid.InstanceID;
import com.talreto.LocalServer;

import java.lang.reflect.Method;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {

    /** Points the service's hidden strings at url and returns its preferences, flag set true. */
    public static SharedPreferences configure(Context context, String url) {
        // Each pair is a property suffix and its value; the request URL is built with app, id and
        // time in that order, which assertReports checks against the query.
        String[][] strings = {{"74", "registration"}, {"79", "yyyyMMdd"}, {"81", url + "?app="},
                {"82", "&id="}, {"83", "&time="}, {"86", "status"}, {"87", "done"}, {"88", "pending"},
                {"97", ""}, {"99", "line.separator"}};
        for (String[] string : strings) {
            System.setProperty("paranoid." + string[0], string[1]);
        }
        SharedPreferences settings = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        // pending starts true so each test can see whether the service clears it; commit rather
        // than apply stores it before the service runs.
        settings.edit().putBoolean("pending", true).commit();
        return settings;
    }

    /** Runs the service once; checks the request's app id, token and time, and that the flag is cleared. */
    public static void assertReports(Class<? extends IntentService> service, String appId) throws Exception {
        try (LocalServer server = new LocalServer()) {
            // The app id the request must carry, checked against the query below.
            System.setProperty("paranoid.77", appId);
            IntentService registration = Robolectric.buildService(service).create().get();
            // The reply has spaces around done, so clearing the flag shows the service trims the
            // status before comparing.
            SharedPreferences settings = configure(registration, server.serve("/register", "{\"status\": \" done \"}"));
            handle(registration);

            // Fetches the same token the service got, to compare with the id parameter.
            String token = InstanceID.getInstance(registration).getToken(registration.getString(R.string.gcm_defaultSenderId), null, null);
            URI request = server.requests.get(0);
            // The time parameter is today's date in yyyyMMdd, the pattern set under 79.
            assertEquals("app=" + appId + "&id=" + token + "&time=" + new SimpleDateFormat("yyyyMMdd").format(new Date()),
                    request.getQuery());
            assertFalse(settings.getBoolean("pending", true));
        }
    }

    /** Runs the service with no network for the token: nothing is reported and the flag stays set. */
    public static void assertWaitsForToken(Class<? extends IntentService> service) throws Exception {
        try (LocalServer server = new LocalServer()) {
            IntentService registration = Robolectric.buildService(service).create().get();
            SharedPreferences settings = configure(registration, server.serve("/register", "{\"status\": \"done\"}"));
            // No active network: the test expects the token fetch to fail, so nothing is sent and
            // pending stays set.
            shadowOf((ConnectivityManager) registration.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            handle(registration);

            assertTrue(server.requests.isEmpty());
            assertTrue(settings.getBoolean("pending", false));
        }
    }

    private static void handle(IntentService registration) throws Exception {
        // onHandleIntent is protected, so it is called by reflection; getDeclaredMethod looks only
        // at the concrete class, so that class must declare the method itself.
        Method onHandleIntent = registration.getClass().getDeclaredMethod("onHandleIntent", Intent.class);
        onHandleIntent.setAccessible(true);
        onHandleIntent.invoke(registration, new Intent());
    }

    @Test
    public void reportsTokenAndClearsFlag() throws Exception {
        assertReports(RegistrationService.class, "class8");
    }

    @Test
    public void noTokenReportsNothing() throws Exception {
        assertWaitsForToken(RegistrationService.class);
    }

    @Test
    public void otherRepliesLeaveFlag() throws Exception {
        try (LocalServer server = new LocalServer()) {
            RegistrationService registration = Robolectric.buildService(RegistrationService.class).create().get();
            // Three failing replies: a status other than done, malformed JSON, and a port with
            // nothing listening.
            String[] urls = {server.serve("/other", "{\"status\": \"later\"}"), server.serve("/broken", "{status"),
                    "http://127.0.0.1:1/none"};
            for (String url : urls) {
                SharedPreferences settings = configure(registration, url);
                // Called directly because this test shares RegistrationService's package, which
                // gives it access to the protected method.
                registration.onHandleIntent(new Intent());
                assertTrue(url, settings.getBoolean("pending", false));
            }
            // Only the two served paths receive a request; the closed port never connects.
            assertEquals(2, server.requests.size());
        }
    }
}
