package calbetec;

/**
 * The result a CallbackResultListener receives.
 */
public interface CallbackResult {
}
