/*
 * Runs the class 8 drawer and registration checks against class 9's activity, Config and
 * RegistrationService.
 */
package com.talreto.class9science;

import com.talreto.class8science.AppTest;
import com.talreto.class8science.RegistrationServiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Class9Test {

    @Test
    public void startsWithConfigDrawer() {
        AppTest.assertDrawer(Robolectric.setupActivity(MainActivity.class), Config.configuration());
    }

    @Test
    public void reportsTokenAndClearsFlag() throws Exception {
        // Same flow as class 8; only the app id expected in the query differs.
        RegistrationServiceTest.assertReports(RegistrationService.class, "class9");
    }

    @Test
    public void noTokenReportsNothing() throws Exception {
        RegistrationServiceTest.assertWaitsForToken(RegistrationService.class);
    }
}
