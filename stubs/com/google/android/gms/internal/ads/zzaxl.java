// Stand-in for the Google Mobile Ads SDK's internal listener of package checksums (the SDK is not served here).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface zzaxl extends PackageManager.OnChecksumsReadyListener {
}
