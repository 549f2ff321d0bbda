/*
 * Record holding five long counters, with a method that copies all five from one instance onto
 * another.
 */
package calbetec;

public final class CounterState extends RecordBase {
    public long count1;
    public long count2;
    public long count3;
    public long count4;
    public long count5;

    @Override // calbetec.RecordBase
    public final void copyValues(RecordBase from, RecordBase to) {
        CounterState source = (CounterState) from;
        CounterState target = (CounterState) to;
        target.count3 = source.count3;
        target.count2 = source.count2;
        target.count4 = source.count4;
        target.count5 = source.count5;
        target.count1 = source.count1;
    }

    public CounterState(int id, boolean z) {
        super(id, z);
    }
}
