package calbetec;

/**
 * Something that can be switched on or off and shown or hidden.
 */
public interface ToggleTarget {
    void setActive(boolean active);

    void setVisible(boolean visible);
}
