// Stand-in for the measurement SDK's internal list kinds (named in its index checks).
package com.google.android.gms.internal.measurement;

public enum zzbk {
    LIST
}
