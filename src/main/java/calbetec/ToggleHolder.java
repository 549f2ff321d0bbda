package calbetec;

/**
 * A row that shows an on/off state (1 on, 0 off).
 */
public interface ToggleHolder {
    void setState(int state);
}
