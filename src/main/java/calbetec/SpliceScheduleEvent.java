package calbetec;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * One event of a splice schedule: its id, whether it was cancelled, whether it leaves the network
 * feed, whether it splices the whole program (at utcSpliceTime) or components, the break's
 * duration (us) and whether it returns by itself, and the program and avail numbers.
 */
public final class SpliceScheduleEvent {
    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final List<SpliceScheduleComponent> componentSpliceList;
    public final long utcSpliceTime;
    public final boolean autoReturn;
    public final long breakDurationUs;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public SpliceScheduleEvent(long spliceEventId, boolean spliceEventCancelIndicator, boolean outOfNetworkIndicator,
            boolean programSpliceFlag, List componentSpliceList, long utcSpliceTime, boolean autoReturn,
            long breakDurationUs, int uniqueProgramId, int availNum, int availsExpected) {
        this.spliceEventId = spliceEventId;
        this.spliceEventCancelIndicator = spliceEventCancelIndicator;
        this.outOfNetworkIndicator = outOfNetworkIndicator;
        this.programSpliceFlag = programSpliceFlag;
        this.componentSpliceList = componentSpliceList;
        this.utcSpliceTime = utcSpliceTime;
        this.autoReturn = autoReturn;
        this.breakDurationUs = breakDurationUs;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    public void writeTo(Parcel dest) {
        dest.writeLong(this.spliceEventId);
        dest.writeInt(this.spliceEventCancelIndicator ? 1 : 0);
        dest.writeInt(this.outOfNetworkIndicator ? 1 : 0);
        dest.writeInt(this.programSpliceFlag ? 1 : 0);
        dest.writeInt(this.componentSpliceList.size());
        for (SpliceScheduleComponent component : this.componentSpliceList) {
            component.writeTo(dest);
        }
        dest.writeLong(this.utcSpliceTime);
        dest.writeInt(this.autoReturn ? 1 : 0);
        dest.writeLong(this.breakDurationUs);
        dest.writeInt(this.uniqueProgramId);
        dest.writeInt(this.availNum);
        dest.writeInt(this.availsExpected);
    }

    public static SpliceScheduleEvent readFrom(Parcel in) {
        long id = in.readLong();
        boolean cancel = in.readInt() == 1;
        boolean outOfNetwork = in.readInt() == 1;
        boolean programSplice = in.readInt() == 1;
        int count = in.readInt();
        ArrayList<SpliceScheduleComponent> components = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            components.add(SpliceScheduleComponent.readFrom(in));
        }
        return new SpliceScheduleEvent(id, cancel, outOfNetwork, programSplice, components, in.readLong(),
                in.readInt() == 1, in.readLong(), in.readInt(), in.readInt(), in.readInt());
    }
}
