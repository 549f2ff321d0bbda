package calbetec;

import java.util.regex.Pattern;

/**
 * The clock request back-off reads (through its time source), shared as instance; PATTERN is the
 * shape of an API key the requests carry.
 */
public final class RequestClock {
    public static final Pattern PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static RequestClock instance;
    public final MultiHelper clock;

    public RequestClock(MultiHelper clock) {
        this.clock = clock;
    }
}
