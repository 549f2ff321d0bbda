package calbetec;

/**
 * Runs one of two fixed actions on the target; any mode other than 0 falls through to the
 * secondary action.
 */
public final class ActionRunnable implements Runnable {
    public final ActionTarget target;
    public final int mode;

    public ActionRunnable(ActionTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 runs the primary action, any other mode the secondary one.
        switch (mode) {
            case 0:
                target.performPrimary();
                break;
            default:
                target.performSecondary();
                break;
        }
    }
}
