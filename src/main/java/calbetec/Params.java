package calbetec;

/**
 * Params of renaming a conversation (ParamsFlowableFactory selector 0): the thread and its new name.
 */
public final class Params {
    public final long threadId;
    public final String name;

    public Params(long threadId, String name) {
        this.threadId = threadId;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Params(threadId=" + this.threadId + ", name=" + this.name + ")";
    }
}
