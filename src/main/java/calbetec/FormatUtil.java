package calbetec;

/**
 * Helpers for track formats.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    /** Gives the track the format the builder describes. */
    public static void applyFormat(TrackFormatBuilder builder, TrackOutput output) {
        output.setFormat(new TrackFormat(builder));
    }
}
