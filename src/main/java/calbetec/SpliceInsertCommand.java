package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A splice command that inserts a break now or at a time: its event id, whether it was cancelled,
 * whether it leaves the network feed, whether it splices the whole program or components, whether
 * it splices at once, the program's 90 kHz splice time and the playback position (us) that maps
 * to, the components, whether the break returns by itself and its duration (us), and the program
 * and avail numbers.
 */
public final class SpliceInsertCommand extends SpliceCommand {
    public static final Parcelable.Creator<SpliceInsertCommand> CREATOR = new Parcelable.Creator<SpliceInsertCommand>() {
        @Override
        public SpliceInsertCommand createFromParcel(Parcel in) {
            long id = in.readLong();
            boolean cancel = in.readInt() == 1;
            boolean outOfNetwork = in.readInt() == 1;
            boolean programSplice = in.readInt() == 1;
            boolean immediate = in.readInt() == 1;
            long pts = in.readLong();
            long positionUs = in.readLong();
            int count = in.readInt();
            ArrayList<SpliceInsertComponent> components = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                components.add(SpliceInsertComponent.readFrom(in));
            }
            return new SpliceInsertCommand(id, cancel, outOfNetwork, programSplice, immediate, pts, positionUs,
                    components, in.readInt() == 1, in.readLong(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public SpliceInsertCommand[] newArray(int size) {
            return new SpliceInsertCommand[size];
        }
    };

    public final long spliceEventId;
    public final boolean spliceEventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final boolean spliceImmediateFlag;
    public final long programSplicePts;
    public final long programSplicePlaybackPositionUs;
    public final List<SpliceInsertComponent> componentSpliceList;
    public final boolean autoReturn;
    public final long breakDurationUs;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public SpliceInsertCommand(long spliceEventId, boolean spliceEventCancelIndicator, boolean outOfNetworkIndicator,
            boolean programSpliceFlag, boolean spliceImmediateFlag, long programSplicePts,
            long programSplicePlaybackPositionUs, List componentSpliceList, boolean autoReturn, long breakDurationUs,
            int uniqueProgramId, int availNum, int availsExpected) {
        this.spliceEventId = spliceEventId;
        this.spliceEventCancelIndicator = spliceEventCancelIndicator;
        this.outOfNetworkIndicator = outOfNetworkIndicator;
        this.programSpliceFlag = programSpliceFlag;
        this.spliceImmediateFlag = spliceImmediateFlag;
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        this.componentSpliceList = componentSpliceList;
        this.autoReturn = autoReturn;
        this.breakDurationUs = breakDurationUs;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.spliceEventId);
        dest.writeInt(this.spliceEventCancelIndicator ? 1 : 0);
        dest.writeInt(this.outOfNetworkIndicator ? 1 : 0);
        dest.writeInt(this.programSpliceFlag ? 1 : 0);
        dest.writeInt(this.spliceImmediateFlag ? 1 : 0);
        dest.writeLong(this.programSplicePts);
        dest.writeLong(this.programSplicePlaybackPositionUs);
        dest.writeInt(this.componentSpliceList.size());
        for (SpliceInsertComponent component : this.componentSpliceList) {
            component.writeTo(dest);
        }
        dest.writeInt(this.autoReturn ? 1 : 0);
        dest.writeLong(this.breakDurationUs);
        dest.writeInt(this.uniqueProgramId);
        dest.writeInt(this.availNum);
        dest.writeInt(this.availsExpected);
    }
}
