package calbetec;

/**
 * Base of the sessions; keeps the state it is made with.
 */
public abstract class SessionBase {
    public int state;

    protected SessionBase(int state) {
        this.state = state;
    }
}
