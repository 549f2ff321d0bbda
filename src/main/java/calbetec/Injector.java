package calbetec;

/**
 * Fills the injected fields of one object; as a consumer it injects what it accepts.
 */
public interface Injector extends ObjectConsumer {
    void inject(Object instance);

    @Override
    default void accept(Object value) {
        inject(value);
    }
}
