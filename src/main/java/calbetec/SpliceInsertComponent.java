package calbetec;

import android.os.Parcel;

/**
 * One component (elementary stream, by tag) of a splice insert: its 90 kHz splice time and the
 * playback position (us) that maps to.
 */
public final class SpliceInsertComponent {
    public final int componentTag;
    public final long componentSplicePts;
    public final long componentSplicePlaybackPositionUs;

    public SpliceInsertComponent(int componentTag, long componentSplicePts, long componentSplicePlaybackPositionUs) {
        this.componentTag = componentTag;
        this.componentSplicePts = componentSplicePts;
        this.componentSplicePlaybackPositionUs = componentSplicePlaybackPositionUs;
    }

    public void writeTo(Parcel dest) {
        dest.writeInt(this.componentTag);
        dest.writeLong(this.componentSplicePts);
        dest.writeLong(this.componentSplicePlaybackPositionUs);
    }

    public static SpliceInsertComponent readFrom(Parcel in) {
        return new SpliceInsertComponent(in.readInt(), in.readLong(), in.readLong());
    }
}
