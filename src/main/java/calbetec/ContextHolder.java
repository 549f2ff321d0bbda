/*
 * Declares get, set, release and size operations for a current BaseRealm, next to a ThreadLocal
 * slot and an atomic counter that starts at zero.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ContextHolder {


    public final ThreadLocal currentValue = new ThreadLocal<>();
    public final AtomicInteger refCount = new AtomicInteger(0);


    public abstract BaseRealm getCurrent();
    public abstract void setCurrent(BaseRealm current);
    public abstract void releaseCurrent();
    public abstract int size();
    public abstract boolean isEmpty();
}
