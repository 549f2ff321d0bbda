package calbetec;

/**
 * What MessageLoadUseCase loads: the messages of one thread.
 */
public final class MessageLoadParams {
    public final long threadId;

    public MessageLoadParams(long threadId) {
        this.threadId = threadId;
    }
}
