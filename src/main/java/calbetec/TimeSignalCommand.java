package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A splice command that marks a time: its 90 kHz time and the playback position (us) it maps to.
 */
public final class TimeSignalCommand extends SpliceCommand {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new Parcelable.Creator<TimeSignalCommand>() {
        @Override
        public TimeSignalCommand createFromParcel(Parcel in) {
            return new TimeSignalCommand(in.readLong(), in.readLong());
        }

        @Override
        public TimeSignalCommand[] newArray(int size) {
            return new TimeSignalCommand[size];
        }
    };

    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    /**
     * Reads a splice time: a flag byte whose top bit says a time follows, its low bit being the
     * top bit of a 33-bit 90 kHz time, then 32 more bits. The adjustment is added (wrapping at 33
     * bits). Without a time it is -9223372036854775807.
     */
    public static long parseSpliceTime(long ptsAdjustment, ParsableByteArray data) {
        long firstByte = data.readUnsignedByte();
        if ((firstByte & 0x80) == 0) {
            return -9223372036854775807L;
        }
        long time = (firstByte & 1L) << 32 | data.readUnsignedInt();
        return (time + ptsAdjustment) & 0x1FFFFFFFFL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ptsTime);
        dest.writeLong(this.playbackPositionUs);
    }
}
