package calbetec;

/**
 * Gives a fresh injector factory for one component class on every get; source builds the
 * switching provider behind it.
 */
public final class InjectorProvider implements Provider {
    public final Provider source;

    public InjectorProvider(Provider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new AndroidInjectorFactory((ConsumerProvider) source.get());
    }
}
