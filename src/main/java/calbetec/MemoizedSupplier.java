package calbetec;

// Asks its supplier once, on the first get, and keeps the answer
public final class MemoizedSupplier extends ProviderRef {
    public MemoizedSupplier(Provider supplier) {
        super(supplier);
    }
}
