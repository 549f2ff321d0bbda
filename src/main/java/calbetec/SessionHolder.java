/*
 * Holds one Session reference, fixed when the holder is constructed.
 */
package calbetec;

public final class SessionHolder {

    public final Session state;

    public SessionHolder(Session state) {
        this.state = state;
    }

}
