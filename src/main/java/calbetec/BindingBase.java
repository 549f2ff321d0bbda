package calbetec;

/**
 * Builds the injector of one object: bind gives it the object, build makes the injector.
 */
public abstract class BindingBase {
    public abstract void bind(Object instance);

    public abstract Injector build();

    // Binds and injects in one go
    public final void inject(Object instance) {
        bind(instance);
        build().inject(instance);
    }
}
