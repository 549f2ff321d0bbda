// Stand-in for the AdMob mediation adapter's base class (not served).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
