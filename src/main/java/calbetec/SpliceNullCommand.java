package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The splice command that says nothing (a heartbeat).
 */
public final class SpliceNullCommand extends SpliceCommand {
    public static final Parcelable.Creator<SpliceNullCommand> CREATOR = new Parcelable.Creator<SpliceNullCommand>() {
        @Override
        public SpliceNullCommand createFromParcel(Parcel in) {
            return new SpliceNullCommand();
        }

        @Override
        public SpliceNullCommand[] newArray(int size) {
            return new SpliceNullCommand[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
