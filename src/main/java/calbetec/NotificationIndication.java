package calbetec;

// An MMS notification: the message waits on the carrier's server at its content location
public final class NotificationIndication extends MmsPdu {
    public NotificationIndication(PduHeaderValues headers) {
        super(headers, MESSAGE_TYPE_NOTIFICATION_IND);
    }
}
