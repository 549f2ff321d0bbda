package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * List and iterable helpers: copies, one-element lists, joining to text, pairing and picking.
 */
public final class CollectionUtils {
    private static final Random RANDOM = new Random();

    private CollectionUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    // A copy to iterate while the original may change.
    public static <T> List<T> snapshot(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static Object lastOrNull(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        Object last = null;
        for (Object element : iterable) {
            last = element;
        }
        return last;
    }

    public static Object randomElement(Collection collection) {
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int index = RANDOM.nextInt(collection.size());
        if (collection instanceof List) {
            return ((List) collection).get(index);
        }
        Iterator it = collection.iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }

    // Pairs of the elements at the same index, as long as the shorter list.
    public static ArrayList<ItemModel> zip(Iterable first, Iterable second) {
        ArrayList<ItemModel> pairs = new ArrayList<>();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new ItemModel(a.next(), b.next()));
        }
        return pairs;
    }

    public static int hash(Object first, Object second) {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    /**
     * Joins the elements as text. A set bit of mask means "use the default": bit 0 the separator
     * (", "), bit 1 the prefix, bit 2 the postfix (both empty), bit 5 the transform (none).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, FunctionOneArg transform, int mask) {
        StringBuilder builder = new StringBuilder();
        joinTo(iterable, builder, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 32) != 0 ? null : transform, 0);
        return builder.toString();
    }

    /**
     * Appends the elements to buffer. Mask bits as in joinToString, one place further: bit 1 the
     * separator, bit 2 the prefix, bit 3 the postfix, bit 6 the transform.
     */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
                                    CharSequence postfix, FunctionOneArg transform, int mask) {
        CharSequence sep = (mask & 2) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 4) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 8) != 0 || postfix == null ? "" : postfix;
        FunctionOneArg fn = (mask & 64) != 0 ? null : transform;
        try {
            buffer.append(pre);
            int count = 0;
            for (Object element : iterable) {
                if (++count > 1) {
                    buffer.append(sep);
                }
                if (fn != null) {
                    buffer.append((CharSequence) fn.invoke(element));
                } else if (element == null || element instanceof CharSequence) {
                    buffer.append((CharSequence) element);
                } else if (element instanceof Character) {
                    buffer.append((Character) element);
                } else {
                    buffer.append(element.toString());
                }
            }
            buffer.append(post);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return buffer;
    }
}
