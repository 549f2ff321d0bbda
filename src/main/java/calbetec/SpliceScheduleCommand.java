package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A splice command that schedules splice events at UTC times.
 */
public final class SpliceScheduleCommand extends SpliceCommand {
    public static final Parcelable.Creator<SpliceScheduleCommand> CREATOR = new Parcelable.Creator<SpliceScheduleCommand>() {
        @Override
        public SpliceScheduleCommand createFromParcel(Parcel in) {
            int count = in.readInt();
            ArrayList<SpliceScheduleEvent> events = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                events.add(SpliceScheduleEvent.readFrom(in));
            }
            return new SpliceScheduleCommand(events);
        }

        @Override
        public SpliceScheduleCommand[] newArray(int size) {
            return new SpliceScheduleCommand[size];
        }
    };

    public final List<SpliceScheduleEvent> events;

    public SpliceScheduleCommand(List events) {
        this.events = events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.events.size());
        for (SpliceScheduleEvent event : this.events) {
            event.writeTo(dest);
        }
    }
}
