package calbetec;

public final class SharedInstanceProvider implements Provider {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    @Override // calbetec.Provider
    public final Deferred getSharedInstance() {
        return DeferredFactory.INSTANCE;
    }
}
