package calbetec;

/**
 * Handles the back gesture while it is enabled: its start, its progress and its cancel.
 */
public abstract class BackPressedCallbackBase {
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public void handleOnBackStarted(BackEvent backEvent) {
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
    }

    public void handleOnBackCancelled() {
    }
}
