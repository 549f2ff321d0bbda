package calbetec;

/**
 * An observer of local table changes that passes them on to other processes through its owner
 * (an InvalidationClient).
 */
public final class RemoteObserver {
    public final Object owner;

    public RemoteObserver(Object owner) {
        this.owner = owner;
    }
}
