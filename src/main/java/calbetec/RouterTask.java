package calbetec;

/**
 * Work a router posts to its container: kind 0 shows the child router's screens once its host
 * view is laid out.
 */
public final class RouterTask implements Runnable {
    public final Router router;
    public final int kind;

    public RouterTask(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.router.rebindIfNeeded();
    }
}
