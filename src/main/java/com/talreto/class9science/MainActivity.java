/*
 * Reuses the class 8 activity unchanged, swapping in this package's Config list and
 * RegistrationService through the two protected hooks that onCreate calls.
 */
package com.talreto.class9science;

import com.talreto.class8science.NavItem;

import java.util.List;

/**
 * The class 9 launcher: class 8's screen with this app's drawer list and registration service.
 */
public class MainActivity extends com.talreto.class8science.MainActivity implements NavDrawerCallback {

    @Override
    protected List<NavItem> getDrawerItems() {
        return Config.configuration();
    }

    @Override
    protected Class<?> getRegistrationService() {
        return RegistrationService.class;
    }
}
