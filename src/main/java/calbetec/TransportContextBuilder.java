package calbetec;

/**
 * Holds values while something is put together. Kind 7 builds a TransportContext from
 * backendName, extras and priority; the other fields hold what the other users keep here.
 */
public final class TransportContextBuilder {
    public final int kind;
    public final Object source;
    public String backendName;
    public byte[] extras;
    public Priority priority;
    public Object url;
    public Object apiKey;
    public Object batch;
    public Object fatalError;
    public Object currentTask;
    /** Set once a period's loading is released: no load runs on. */
    public volatile boolean released;

    public TransportContextBuilder(int kind) {
        this.kind = kind;
        this.source = null;
    }

    /**
     * A holder made from the given source object.
     */
    public TransportContextBuilder(Object source) {
        this.kind = 0;
        this.source = source;
    }

    /** As a period's loader: ends loading for good and empties the period's queues. */
    public final void release(SampleQueueOwner period) {
        this.released = true;
        this.currentTask = null;
        for (SampleQueue queue : period.sampleQueues) {
            queue.reset();
        }
    }

    public final TransportContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    /**
     * The context of the values set; the backend name and the priority are required.
     */
    public final TransportContext build() {
        String missing = "";
        if (this.backendName == null) {
            missing = " backendName";
        }
        if (this.priority == null) {
            missing = missing + " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportContext(this.backendName, this.extras, this.priority);
    }
}
