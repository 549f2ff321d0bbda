package calbetec;

/** The SDKs that can subscribe to sessions. */
public enum SubscriberName {
    CRASHLYTICS,
    PERFORMANCE
}
