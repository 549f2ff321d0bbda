package calbetec;

import java.util.Map;

/**
 * The format parameters of an RTP media stream, by name (for example "config").
 */
public final class MediaParameters {
    public final Map<String, String> values;

    public MediaParameters(Map<String, String> values) {
        this.values = values;
    }

    /** The parameter's value, or null when the stream has none of that name. */
    public String get(String name) {
        return this.values.get(name);
    }
}
