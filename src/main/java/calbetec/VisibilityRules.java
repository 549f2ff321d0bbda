package calbetec;

import java.util.HashSet;
import java.util.Set;

/**
 * Member signatures (class internal name, '.', method name and descriptor) by the visibility they
 * get; a signature in none of the sets is not considered.
 */
public final class VisibilityRules {
    public static final Set<String> hiddenNames = new HashSet<>();
    public static final Set<String> visibleNames = new HashSet<>();
    public static final Set<String> dropNames = new HashSet<>();

    private VisibilityRules() {
    }
}
