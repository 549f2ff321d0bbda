package calbetec;

/** The load error policy a media source factory makes (its kind); each load keeps its own retry count. */
public final class LoadRetryPolicy implements LoadErrorPolicy {
    public final int kind;

    public LoadRetryPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public int minimumRetryCount(int dataType) {
        return Integer.MIN_VALUE;
    }
}
