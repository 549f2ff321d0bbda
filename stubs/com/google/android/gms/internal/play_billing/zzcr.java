// Stand-in for Play Billing's internal future callback: zzb gets the result, zza the failure.
package com.google.android.gms.internal.play_billing;

public interface zzcr {
    void zza(Throwable throwable);

    void zzb(Object result);
}
