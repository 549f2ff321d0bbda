/*
 * Pairs a subscription id with an array of SmsMessage objects; both are fixed at construction.
 */
package calbetec;

import android.telephony.SmsMessage;

public final class SmsMessageBundle {
    public final int subscriptionId;
    public final SmsMessage[] messages;

    public SmsMessageBundle(int i, SmsMessage[] smsMessageArr) {
        this.subscriptionId = i;
        this.messages = smsMessageArr;
    }
}
