/*
 * Concrete DisposableChecks that only forwards valueType to its superclass.
 */
package calbetec;

public final class IndexedBase extends DisposableChecks {


	public IndexedBase(int valueType) {
		super(valueType);
	}
}
