package calbetec;

/**
 * The callback a channel's worker reports to: it stands for the channel (holder) in the use kind
 * names.
 */
public final class ChannelCallback {
    public final ChannelHolder holder;
    public final int kind;

    public ChannelCallback(ChannelHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
