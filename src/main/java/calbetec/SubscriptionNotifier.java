package calbetec;

/**
 * Receives the payloads a SubscriptionSet delivers, with the kind of the subscription they are for.
 */
public interface SubscriptionNotifier {
    void deliver(int kind, Payload payload);
}
