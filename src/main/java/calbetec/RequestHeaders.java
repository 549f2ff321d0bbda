package calbetec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The header lines of a session request, in the order they were given.
 */
public final class RequestHeaders {
    public static final RequestHeaders EMPTY = new RequestHeaders(Collections.emptyMap());

    public final Map<String, String> values;

    public RequestHeaders(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
