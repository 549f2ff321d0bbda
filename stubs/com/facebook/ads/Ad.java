// Stand-in for the Facebook Audience Network's Ad (not served): an ad placement.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
