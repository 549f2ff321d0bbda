package calbetec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Something that runs work for the one holding it; owner is the current holder (null when free),
 * set through ownerUpdater.
 */
public abstract class Owner {
    public static final AtomicReferenceFieldUpdater<Owner, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Owner.class, Object.class, "owner");

    public volatile Object owner;

    public abstract void run();
}
