/*
 * An interface for objects that have a string tag and accept a StateCallback.
 */
package calbetec;

public interface StateHolder {
    String getTag();

    void setCallback(StateCallback callback);
}
