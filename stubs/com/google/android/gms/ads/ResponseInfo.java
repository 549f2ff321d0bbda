// Stand-in for the Google Mobile Ads SDK's ResponseInfo; the stand-in serves no ad, so there is never a response.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
