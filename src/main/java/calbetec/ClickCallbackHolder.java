package calbetec;

// Runs its callback when its view is clicked.
public final class ClickCallbackHolder {
    public final Runnable callback;

    public ClickCallbackHolder(Runnable callback) {
        this.callback = callback;
    }

    public void handleClick() {
        callback.run();
    }
}
