package calbetec;

/**
 * Where the app reports what users see and choose (experiments' variants among them).
 */
public interface AnalyticsTracker {
}
