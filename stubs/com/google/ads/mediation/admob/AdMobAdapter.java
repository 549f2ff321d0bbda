// Stand-in for the AdMob mediation adapter (not served); the app only names its class as the key of network extras.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
