package calbetec;

/**
 * Starts a request whose result comes back later; DeferredConsumer launches through one that is
 * stored after it is made.
 */
public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
