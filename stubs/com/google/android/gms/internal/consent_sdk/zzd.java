// Stand-in for the UMP consent SDK's internal store of form-load request times.
package com.google.android.gms.internal.consent_sdk;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class zzd {
    public final AtomicReference<Queue<Long>> zzb = new AtomicReference<>(new ConcurrentLinkedQueue<>());
}
