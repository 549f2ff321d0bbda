// Stand-in for Play Billing's internal log event: the event kind and the failure reason it records.
package com.google.android.gms.internal.play_billing;

public final class zzjg {
    public final int eventType;
    public final zzic reason;
    public final int responseCode;

    public zzjg(int eventType, zzic reason, int responseCode) {
        this.eventType = eventType;
        this.reason = reason;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingLogEvent(type=" + eventType + ", reason=" + reason + ", responseCode=" + responseCode + ")";
    }
}
