package calbetec;

// What a worker run is asked for: whether the work is expedited (to run in the foreground at once)
public final class WorkerParameters {
    public boolean expedited;

    public WorkerParameters(boolean expedited) {
        this.expedited = expedited;
    }
}
