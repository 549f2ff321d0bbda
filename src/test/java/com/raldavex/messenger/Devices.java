package com.raldavex.messenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.providers.telephony.PhoneStandInProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/** The phone around the app under Robolectric: its SMS/MMS and contacts providers, and the user's grants. */
public final class Devices {
    private Devices() {
    }

    /** Registers one stand-in provider for the phone's sms, mms, mms-sms and contacts authorities. */
    public static PhoneStandInProvider installPhone(Application app) {
        PhoneStandInProvider provider = Robolectric.setupContentProvider(PhoneStandInProvider.class, "sms");
        for (String authority : new String[]{"mms", "mms-sms", "com.android.contacts"}) {
            ShadowContentResolver.registerProviderInternal(authority, provider);
        }
        return provider;
    }

    /** Grants every permission the manifest asks for, as a user who says yes to each prompt. */
    public static void grantRequestedPermissions(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }
}
