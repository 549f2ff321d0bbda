package calbetec;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Helpers for reading WebVTT files.
 */
public final class WebvttParserUtil {
    /** The first line of a comment block (NOTE), which is skipped up to the next empty line. */
    public static final Pattern BLANK_LINE = Pattern.compile("^NOTE([ \t].*)?$");

    private WebvttParserUtil() {
    }

    /** Whether the next line is a WebVTT header line ("WEBVTT", maybe after a byte order mark). */
    public static boolean isWebvttHeader(ParsableByteArray data) {
        String line = data.readLine(StandardCharsets.UTF_8);
        if (line != null && line.startsWith("\uFEFF")) {
            line = line.substring(1);
        }
        return line != null && line.startsWith("WEBVTT");
    }

    public static void validateWebvttHeaderLine(ParsableByteArray data) throws ParserException {
        int start = data.position;
        if (!isWebvttHeader(data)) {
            data.position = start;
            throw ParserException.createForMalformedContainer("Expected WEBVTT. Got " + data.readLine(StandardCharsets.UTF_8), null);
        }
    }

    /** Microseconds of a "[hh:]mm:ss.ttt" time. */
    public static long parseTimestampUs(String timestamp) throws NumberFormatException {
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String field : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(field);
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1]);
        }
        return value * 1000;
    }
}
