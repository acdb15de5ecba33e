/*
 * Subclasses GcmListenerService with no overrides, so every callback keeps base behavior.
 */
package com.talreto.class9science;

import com.google.android.gms.gcm.GcmListenerService;

public class NotificationsListenerService extends GcmListenerService {
}
