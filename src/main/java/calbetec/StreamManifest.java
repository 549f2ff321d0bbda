/*
 * Manifest of a media stream split into timed periods, each holding groups of variants.
 * withPeriods keeps only the variants named by a list of track pointers, drops periods left with
 * none, and moves later start times back by the dropped periods' lengths. getDurationUs gives a
 * period's length from the next period's start, or from the total duration for the last one. The
 * value -9223372036854775807 is never used in arithmetic: it is skipped or passed on unchanged.
 */
package calbetec;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class StreamManifest implements PeriodTransform {

    public final long baseTime;
    public final long durationUs;
    public final long offsetUs;
    public final boolean isDynamic;
    public final long minBufferA;
    public final long timeShiftUs;
    public final long liveDelayUs;
    public final long windowUs;
    public final ValueTuple mediaFormat;
    public final ManifestParser parser;
    public final MutableSnapshot loadInfo;
    public final Uri uri;
    public final List<Snapshot> periods;

    public StreamManifest(long baseTime, long durationUs, long offsetUs, boolean isDynamic, long minBufferA, long timeShiftUs, long liveDelayUs, long windowUs, ValueTuple mediaFormat, ManifestParser parser, MutableSnapshot loadInfo, Uri uri, ArrayList periods) {
        this.baseTime = baseTime;
        this.durationUs = durationUs;
        this.offsetUs = offsetUs;
        this.isDynamic = isDynamic;
        this.minBufferA = minBufferA;
        this.timeShiftUs = timeShiftUs;
        this.liveDelayUs = liveDelayUs;
        this.windowUs = windowUs;
        this.mediaFormat = mediaFormat;
        this.parser = parser;
        this.loadInfo = loadInfo;
        this.uri = uri;
        this.periods = periods;
    }

    @Override
    public Object withPeriods(List arg28) {
        // Sorting a copy leaves the caller's list untouched; the loop below relies on this order
        // grouping pointers by periodIndex and then by adaptationSetIndex.
        LinkedList filtered = new LinkedList(arg28);
        Collections.sort(filtered);
        // sentinel so the last real pointer is always followed by one more poll
        filtered.add(new TrackPointer());
        ArrayList outputPeriods = new ArrayList();
        // Running total of the lengths of dropped periods, subtracted from every later kept
        // period's start.
        long shiftBy = 0L;
        int removed = 0;
        // removed walks every period index from 0 to the last.
        while (removed < this.periods.size()) {
            if (((TrackPointer) filtered.peek()).periodIndex == removed) {
                Snapshot item = this.getPeriod(removed);
                List oldSets = item.items;
                TrackPointer picked = (TrackPointer) filtered.poll();
                int pickedPeriodIndex = picked.periodIndex;
                ArrayList newSets = new ArrayList();
                // Each pass builds one new group for a run of pointers sharing an
                // adaptationSetIndex; the inner loop collects that run's representations.
                do {
                    int oldSetIndex = picked.adaptationSetIndex;
                    DiffGroups oldSet = (DiffGroups) oldSets.get(oldSetIndex);
                    List oldReps = oldSet.added;
                    ArrayList newReps = new ArrayList();
                    while (true) {
                        newReps.add((MediaVariant) oldReps.get(picked.representationIndex));
                        picked = (TrackPointer) filtered.poll();
                        // The pointer that stops the loop is not consumed yet; it starts the next
                        // set or the next period.
                        if (picked.periodIndex != pickedPeriodIndex) {
                            break;
                        }
                        if (picked.adaptationSetIndex != oldSetIndex) {
                            break;
                        }
                    }
                    // The new group copies every field of the old one except added, which now
                    // holds only the picked variants.
                    newSets.add(new DiffGroups(oldSet.index1, oldSet.index2, newReps, oldSet.removed, oldSet.updated, oldSet.moved));
                }
                while (picked.periodIndex == pickedPeriodIndex);
                // Puts back the pointer that ended this period so the next iteration's peek sees
                // it.
                filtered.addFirst(picked);
                // Example: periods start at 0, 10 and 25 with total 40; keeping periods 0 and 2
                // adds 25-10=15 to shiftBy, so period 2 now starts at 10.
                outputPeriods.add(new Snapshot(item.name, item.timestamp - shiftBy, newSets, item.tags));
            } else {
                // No pointer names this period, so it is dropped and its length, when known, joins
                // the shift.
                long durationUs = this.getDurationUs(removed);
                if (durationUs != -9223372036854775807L) {
                    shiftBy += durationUs;
                }
            }
            ++removed;
        }
        long outputDurationUs;
        if (this.durationUs != -9223372036854775807L) {
            // Continuing the example, the total 40 becomes 40-15=25.
            outputDurationUs = this.durationUs - shiftBy;
        } else {
            outputDurationUs = -9223372036854775807L;
        }
        MutableSnapshot param2 = this.loadInfo;
        Uri param3 = this.uri;
        // Returns a new manifest; this one is unchanged and every field other than duration and
        // periods is carried over.
        return new StreamManifest(this.baseTime, outputDurationUs, this.offsetUs, this.isDynamic, this.minBufferA, this.timeShiftUs, this.liveDelayUs, this.windowUs, this.mediaFormat, this.parser, param2, param3, outputPeriods);
    }

    public final Snapshot getPeriod(int arg1) {
        return (Snapshot) this.periods.get(arg1);
    }

    public final long getDurationUs(int arg5) {
        long long_1;
        // Last period: total duration minus its own start, e.g. total 40 and start 25 give 15.
        if (arg5 == this.periods.size() - 1) {
            long_1 = this.durationUs;
            if (long_1 == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return long_1 - ((Snapshot) this.periods.get(arg5)).timestamp;
        }
        // Any other period: next start minus its own start, e.g. 25-10=15.
        return this.periods.get(arg5 + 1).timestamp - this.periods.get(arg5).timestamp;
    }

    public final long getDurationMs(int arg2) {
        // Converts the microsecond length from getDurationUs with Util2.usToMs.
        return Util2.usToMs(this.getDurationUs(arg2));
    }
}
