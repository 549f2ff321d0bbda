package calbetec;

/**
 * One configuration namespace; its subscriptions handler keeps the subscribers (contentRef, a set),
 * the stored configuration (ownerRef, a ConfigCache) and the executor they are told on (targetRef).
 */
public final class ConfigEntry {
    public final ActionCallback subscriptionsHandler;

    public ConfigEntry(ActionCallback subscriptionsHandler) {
        this.subscriptionsHandler = subscriptionsHandler;
    }
}
