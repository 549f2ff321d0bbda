/*
 * Abstract callback: subclasses define how invoke handles each delivered Event.
 */
package calbetec;

public abstract class Callback {
    public abstract void invoke(Event subscription);
}
