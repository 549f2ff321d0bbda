/*
 * Memoizes a ValueProvider's result on the first get() and returns that cached object on every
 * later call, across threads.
 */
package calbetec;

public final class Lazy implements ValueSupplier {
	/**
	 * A private sentinel is used, rather than null, so that a supplier result of null is also
	 * cached.
	 */
	public static final Object UNINITIALIZED = new Object();
	public volatile Object value = UNINITIALIZED;
	public volatile ValueProvider supplier;

	public Lazy(ValueProvider provider) {
		this.supplier = provider;
	}
	@Override
	public final Object get() {
		Object obj = this.value;
		Object obj2 = UNINITIALIZED;
		if (obj == obj2) {
			// Double-checked locking: only the first caller computes the value, and later callers
			// read the volatile field without locking.
			synchronized (this) {
				obj = this.value;
				if (obj == obj2) {
					obj = this.supplier.get();
					this.value = obj;
					// Dropping the supplier after success lets it be garbage collected; if get()
					// throws, value stays unset and the next call retries.
					this.supplier = null;
				}
			}
		}
		return obj;
	}
}
