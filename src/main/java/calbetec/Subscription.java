package calbetec;

/**
 * One subscriber of a SubscriptionSet: kind tells the notifier who it is; a payload set while it is
 * not cancelled waits in payloadHolder until the next flush.
 */
public final class Subscription {
    public final int kind;
    public boolean cancelled;
    public boolean pending;
    public PayloadHolder payloadHolder = new PayloadHolder(4);

    public Subscription(int kind) {
        this.kind = kind;
    }

    /** Keeps the payload for the next flush (a newer one replaces it). */
    public void post(Payload payload) {
        payloadHolder.put(payload);
        pending = true;
    }
}
