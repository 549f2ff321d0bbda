package calbetec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Helpers over id lists and collections: toggling an id in a selection, first and last elements,
 * copies, and reading a stream whole.
 */
public final class IdUtils {
    private IdUtils() {
    }

    // A new list with id appended; the given list is not changed.
    public static List<Long> addId(List<Long> ids, long id) {
        ArrayList<Long> list = new ArrayList<>(ids.size() + 1);
        list.addAll(ids);
        list.add(id);
        return list;
    }

    // A new list without the first occurrence of id; the given list is not changed.
    public static List<Long> removeId(List<Long> ids, long id) {
        ArrayList<Long> list = new ArrayList<>(ids);
        list.remove(Long.valueOf(id));
        return list;
    }

    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List copyList(Collection collection) {
        return new ArrayList(collection);
    }

    // The first element, or null for an empty or missing collection.
    public static Object unwrap(Iterable iterable) {
        return findFirst(iterable);
    }

    public static Object findFirst(Iterable iterable) {
        if (iterable == null) {
            return null;
        }
        Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionUtils.lastOrNull(iterable);
    }

    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    // The distinct addresses, in their order.
    public static Set<String> normalizeAddresses(Iterable<String> addresses) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (String address : addresses) {
            set.add(address);
        }
        return set;
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
        byte[] buffer = new byte[8192];
        int n;
        while ((n = input.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, FunctionOneArg transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
                                              CharSequence postfix, FunctionOneArg transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    // The results now and again after each change that touches them.
    public static Observable resultsObservable(RealmResults results) {
        return results.asObservable();
    }

    // The object now and again after each change to it.
    public static Observable objectObservable(RealmModel object) {
        return RealmObject.asObservable(object);
    }

    // The message a part belongs to, or null for a part not stored with one.
    public static Message2 toMessage(MmsPart part) {
        Result messages = part.getPartsList();
        return messages == null ? null : (Message2) findFirst(messages);
    }

    // The first of the messages a part is stored with (the part's result), or null when there is none.
    public static Message2 toMessage(Result messages) {
        return (Message2) findFirst(messages);
    }
}
