package calbetec;

/**
 * Listens to a controller's lifecycle. Kind 0 passes the events to a LifecycleOwnerBinding (its
 * target); kind 1 belongs to a router (its target), which forgets the controller once destroyed.
 */
public final class LifecycleListener2 {
    public final int kind;
    public final Object target;

    public LifecycleListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
