package calbetec;

/** One item of a player's playlist: its source, under a uid of its own. */
public final class MediaHolder {
    public final MaskingSource mediaSource;
    public final boolean useLazyPreparation;
    public final Object uid = new Object();

    public MediaHolder(MediaSource source, boolean useLazyPreparation) {
        this.mediaSource = new MaskingSource(source);
        this.useLazyPreparation = useLazyPreparation;
    }
}
