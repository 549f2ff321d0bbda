/*
 * Abstract session base that passes zero to its parent constructor.
 */
package calbetec;

public abstract class AbstractSession extends SessionBase implements SessionHandle {
    public static final int NONE = 0;

    protected AbstractSession() {
        super(0);
    }
}
