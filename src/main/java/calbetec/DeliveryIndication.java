package calbetec;

// The carrier's report that a sent MMS (by its message id) reached its recipient
public final class DeliveryIndication extends MmsPdu {
    public DeliveryIndication(PduHeaderValues headers) {
        super(headers, MESSAGE_TYPE_DELIVERY_IND);
    }
}
