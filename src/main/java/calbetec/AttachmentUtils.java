package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers for attachment and recipient lists.
 */
public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    // A new list: the given one with element appended.
    public static List plus(List list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
