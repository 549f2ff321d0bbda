package calbetec;

/**
 * Holds the payload waiting for a subscription; capacity is the room the holder was made with.
 */
public final class PayloadHolder {
    public final int capacity;
    private Payload payload;

    public PayloadHolder(int capacity) {
        this.capacity = capacity;
    }

    public void put(Payload payload) {
        this.payload = payload;
    }

    /** The waiting payload (null when none), which is then no longer held. */
    public Payload take() {
        Payload taken = payload;
        payload = null;
        return taken;
    }
}
