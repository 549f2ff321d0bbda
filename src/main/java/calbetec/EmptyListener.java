/*
 * Gives empty bodies to the five EventHandler2 callbacks it overrides, so a subclass overrides
 * only the init, release, event, attach or detach hooks it reacts to.
 */
package calbetec;

public abstract class EmptyListener implements EventHandler2 {
    @Override // calbetec.EventHandler2
    public void onInit() {
    }

    @Override // calbetec.EventHandler2
    public void onRelease() {
    }

    @Override // calbetec.EventHandler2
    public void handleEvent(TransitionController transitionController) {
    }

    @Override // calbetec.EventHandler2
    public void onAttach(TransitionController transitionController) {
    }

    @Override // calbetec.EventHandler2
    public void onDetach(TransitionController transitionController) {
    }
}
