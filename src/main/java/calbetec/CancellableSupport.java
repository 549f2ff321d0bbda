package calbetec;

/** Makes the waiter a suspending receive parks in a channel cell. */
public final class CancellableSupport {
    private CancellableSupport() {
    }

    public static ChannelWaiter getOrCreate(CoroutineContinuation continuation) {
        return new ChannelWaiter(continuation);
    }
}
