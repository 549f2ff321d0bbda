/*
 * Abstract base with only a no-argument constructor and no fields or methods.
 */
package calbetec;

public abstract class BaseRecord {
    public BaseRecord() {
        super();
    }
}
