package calbetec;

// A click that must not happen: it fails with its message.
public final class FailingAction {
    public final String message;

    public FailingAction(String message) {
        this.message = message;
    }

    public void fail() {
        throw new IllegalStateException(message);
    }
}
