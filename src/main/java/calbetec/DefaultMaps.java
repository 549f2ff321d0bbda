package calbetec;

import java.util.Collections;
import java.util.Map;

/**
 * Shared default maps.
 */
public final class DefaultMaps {
    // Empty and unmodifiable.
    public static final Map DEFAULT_MAP = Collections.emptyMap();

    private DefaultMaps() {
    }
}
