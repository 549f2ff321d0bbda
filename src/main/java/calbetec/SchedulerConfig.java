package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list: no members, no selection, no arguments.
 */
public final class SchedulerConfig {
    public static final List EMPTY = Collections.emptyList();
    public static final List DEFAULT = EMPTY;
    public static final List index = EMPTY;

    private SchedulerConfig() {
    }
}
