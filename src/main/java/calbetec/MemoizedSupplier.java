package calbetec;

// Asks its supplier once, on the first get, and keeps the answer
public final class MemoizedSupplier implements Provider {
    private Provider supplier;
    private volatile Object value;

    public MemoizedSupplier(Provider supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.supplier.get();
                    this.supplier = null;
                }
            }
        }
        return this.value;
    }
}
