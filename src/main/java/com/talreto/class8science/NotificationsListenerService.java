/*
 * Extends GcmListenerService without overriding anything, so messages get the base class's
 * handling.
 */
package com.talreto.class8science;

import com.google.android.gms.gcm.GcmListenerService;

public class NotificationsListenerService extends GcmListenerService
{
}
