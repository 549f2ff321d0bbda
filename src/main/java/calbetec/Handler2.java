package calbetec;

/** What a load fetched: its data and track type, format, selection and media time range (ms). */
public final class Handler2 {
    public final int dataType;
    public final int trackType;
    public final TrackFormat trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public Handler2(int dataType, int trackType, TrackFormat trackFormat, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
