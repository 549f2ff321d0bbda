package calbetec;

import java.util.Collections;
import java.util.Set;

/**
 * Constants of the JSON adapters.
 */
public final class JsonUtil {
    public static final Set NO_ANNOTATIONS = Collections.emptySet();
}
