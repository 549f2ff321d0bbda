// Stand-in for the UMP consent SDK's internal component holder of one app.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;
    private final zzc formLoader = new zzc();
    private final zzd requestLog = new zzd();

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzc zzc() {
        return formLoader;
    }

    public zzd zzd() {
        return requestLog;
    }
}
