/*
 * Contract for checking whether a service exists for a class and for fetching its handle.
 */
package calbetec;

public abstract interface ServiceLookup
{

    public abstract ServiceHandle getService(Class cls);

    public abstract boolean hasService(Class cls);
}
