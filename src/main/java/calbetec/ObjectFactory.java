/*
 * Returns a newly built ReceiveMmsBinding on every get() call, never cached.
 */
package calbetec;

public final class ObjectFactory implements Provider {
    @Override
    public final Object get() {
        return new ReceiveMmsBinding();
    }
}
