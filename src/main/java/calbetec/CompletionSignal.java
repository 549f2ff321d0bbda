package calbetec;

// Tells whether a piece of work is done; marked once it has run
public final class CompletionSignal {
    public volatile boolean done;

    public void markDone() {
        this.done = true;
    }
}
