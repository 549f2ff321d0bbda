package calbetec;

/**
 * The purchases-updated listener a billing client is built with.
 */
public interface PurchaseUpdateListener extends PurchasesUpdatedListener {
}
