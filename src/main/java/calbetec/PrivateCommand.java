package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A splice command private to its maker: the maker's identifier, the section's 90 kHz time
 * adjustment and the command's bytes.
 */
public final class PrivateCommand extends SpliceCommand {
    public static final Parcelable.Creator<PrivateCommand> CREATOR = new Parcelable.Creator<PrivateCommand>() {
        @Override
        public PrivateCommand createFromParcel(Parcel in) {
            return new PrivateCommand(in.readLong(), in.readLong(), in.createByteArray());
        }

        @Override
        public PrivateCommand[] newArray(int size) {
            return new PrivateCommand[size];
        }
    };

    public final long identifier;
    public final long ptsAdjustment;
    public final byte[] commandBytes;

    public PrivateCommand(long identifier, long ptsAdjustment, byte[] commandBytes) {
        this.identifier = identifier;
        this.ptsAdjustment = ptsAdjustment;
        this.commandBytes = commandBytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.identifier);
        dest.writeLong(this.ptsAdjustment);
        dest.writeByteArray(this.commandBytes);
    }
}
