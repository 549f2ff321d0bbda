package calbetec;

/**
 * A block posted to a dispatcher's handler to run later; removing it from the handler cancels it.
 */
public final class PendingTask implements Runnable {
    public final Runnable block;

    public PendingTask(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        this.block.run();
    }
}
