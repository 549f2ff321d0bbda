/*
 * Billing contract: purchase checks and product queries take a Continuation, and upgrade status is
 * exposed as an Observable.
 */
package calbetec;

import io.reactivex.Observable;

public interface BillingManager {
	Object checkForPurchases(Continuation continuation);
	Observable getUpgradeStatus();
	Object queryProducts(Continuation continuation);
}
