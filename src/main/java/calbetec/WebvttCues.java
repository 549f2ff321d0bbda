package calbetec;

import java.util.regex.Pattern;

/**
 * Patterns of WebVTT cues.
 */
public final class WebvttCues {
    /** A cue timing line: start time (group 1), "-->", end time (group 2) and settings. */
    public static final Pattern CUE_TIMING_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private WebvttCues() {
    }
}
