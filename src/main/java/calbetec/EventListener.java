/*
 * A callback that receives EventArgs through onEvent and is also an EventSource.
 */
package calbetec;

public interface EventListener extends EventSource {
    void onEvent(EventArgs eventArgs);
}
