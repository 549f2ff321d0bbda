/*
 * Holds settings, a parent context and the Worker that the constructor builds from them.
 */
package calbetec;

public final class ChannelHolder {
    public final Worker worker;
    public final Settings2 settings;
    public final ParentContext parent;
    public String label;

    public ChannelHolder(Settings2 settings, ParentContext parent, int parallelism, WorkerOptions options) {
        this.settings = settings;
        this.parent = parent;
        // The callback gets this holder while worker is still unassigned.
        ChannelCallback callback = new ChannelCallback(this, 11);
        this.worker = new Worker(parallelism, parent, callback,
                settings.config, options);
    }
}
