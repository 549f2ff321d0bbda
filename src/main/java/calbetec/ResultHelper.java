package calbetec;

import java.util.Collections;
import java.util.List;

/** Hands a load's items on read-only. */
public final class ResultHelper {
    public static List wrap(List items) {
        return Collections.unmodifiableList(items);
    }
}
