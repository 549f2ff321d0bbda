/*
 * Creates a ProgressMediaSource for each manifest it is given. Every source shares the transport,
 * writer, retry policy and buffer size fixed at construction, and also gets a value that
 * FlowControl derives from that manifest.
 */
package calbetec;

public final class CallFactory implements MediaSourceFactory {
    public final Transport transport;
    public final ConsentInfoCallback frameWriter;
    public final FlowControl flowControl;
    public final LoadRetryPolicy scheduler;
    public final int bufferSize;

    public CallFactory(Transport transport, ExtractorSet allocator) {
        ConsentInfoCallback frameWriter = new ConsentInfoCallback(allocator, 18);
        FlowControl flowControl = new FlowControl();
        LoadRetryPolicy scheduler = new LoadRetryPolicy(13);
        this.transport = transport;
        this.frameWriter = frameWriter;
        this.flowControl = flowControl;
        this.scheduler = scheduler;
        // A fixed 1048576, i.e. 1024 × 1024, is handed unchanged to every source created.
        this.bufferSize = 1048576;
    }

    @Override // calbetec.MediaSourceFactory
    public final MediaSource createMediaSource(Manifest layout) {
        // getClass() throws NullPointerException when the manifest or its localConfiguration is
        // null, so such a manifest fails here before any source is built.
        layout.localConfiguration.getClass();
        layout.localConfiguration.getClass();
        return new ProgressMediaSource(layout, this.transport, this.frameWriter, this.flowControl.get(layout), this.scheduler, this.bufferSize);
    }
}
