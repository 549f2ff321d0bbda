package calbetec;

// A read report of a sent MMS (by its message id)
public final class ReadOriginIndication extends MmsPdu {
    public ReadOriginIndication(PduHeaderValues headers) {
        super(headers, MESSAGE_TYPE_READ_ORIG_IND);
    }
}
