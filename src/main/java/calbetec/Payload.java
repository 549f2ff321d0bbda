package calbetec;

/**
 * A value handed on to a subscriber (SubscriptionNotifier.deliver, PayloadHolder) or used as a
 * lookup key (ResultInvoker), with the data it carries (read by ConsentErrorCallback).
 */
public class Payload {
    public Object data;

    public Payload() {
    }

    public Payload(Object data) {
        this.data = data;
    }
}
