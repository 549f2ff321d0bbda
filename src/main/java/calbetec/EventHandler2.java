package calbetec;

/**
 * Listens to a TransitionController: its start and end (onAttach, onDetach), its events, and
 * its setup and release.
 */
public interface EventHandler2 {
    void handleEvent(TransitionController controller);

    void onAttach(TransitionController controller);

    void onDetach(TransitionController controller);

    void onInit();

    void onRelease();
}
