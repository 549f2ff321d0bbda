/*
 * Receives events for a target, along with attach, detach, init and release lifecycle callbacks.
 */
package calbetec;

public interface EventTargetHandler {
    void handleEvent(EventTarget target);

    void onAttach(EventTarget target);

    void onDetach(EventTarget target);

    void onInit();

    void onRelease();

    default void dispatchEvent(EventTarget target) {
        handleEvent(target);
    }
}
