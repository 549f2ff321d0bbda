/*
 * A protocol-buffer message with one repeated string field, field number 1, stored in strings_.
 * dynamicMethod serves the generated-code hooks, keyed by AnalyticsLogger.typeIndex. It returns a
 * memoized byte, message info, a new instance, a builder, the shared default instance or a lazily
 * made parser. addAllStrings appends a set to the list and first replaces a frozen list with a
 * mutable copy.
 */
package calbetec;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class StringTable extends GeneratedMessageBase {
    private static volatile MarkerInterface PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private static final StringTable DEFAULT_INSTANCE = new StringTable();
    private ProtoList strings_ = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(StringTable.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (AnalyticsLogger.typeIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringTable();
            case 4:
                return new StringTableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once the volatile field is set, readers skip the lock,
                // and the second read inside the lock keeps two threads from each making a parser.
                MarkerInterface parser = PARSER;
                if (parser == null) {
                    synchronized (StringTable.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ProtoList getStringsList() {
        // Returns the field's list object itself, so callers see the same list the message holds.
        return this.strings_;
    }

    public static void addAllStrings(StringTable stringTable, Set set) {
        ProtoList protoList = stringTable.strings_;
        // A frozen list is replaced by a mutable copy with room for 10 when empty or twice its
        // size otherwise; for example, 4 elements give capacity 8.
        if (!((MutableCheck) protoList).mutable) {
            int i = ((ProtobufArrayList) protoList).size;
            if (i == 0) {
                i = 10;
            } else {
                i *= 2;
            }
            stringTable.strings_ = ((ProtobufArrayList) protoList).mutableCopyWithCapacity(i);
        }
        ProtoList protoList2 = stringTable.strings_;
        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(set);
        if (protoList2 instanceof ArrayList) {
            ((ArrayList) protoList2).ensureCapacity(set.size() + ((ProtobufArrayList) protoList2).size);
        }
        ProtobufArrayList ey = (ProtobufArrayList) protoList2;
        // i2 is the size before this call, so the error index counts from the start of the set.
        // With 3 existing strings and a null third element in the set's iteration order, 2 strings
        // are added first, the message reports index 2, and those 2 are removed.
        int i2 = ey.size;
        for (Object obj : set) {
            if (obj == null) {
                // Roll back the elements added so far before failing.
                StringBuilder sb = new StringBuilder("Element at index ");
                sb.append(ey.size - i2);
                sb.append(" is null.");
                String sb2 = sb.toString();
                int size = ey.size;
                for (int i3 = size - 1; i3 >= i2; i3--) {
                    ey.remove(i3);
                }
                throw new NullPointerException(sb2);
            }
            ey.add(obj);
        }
    }

    public static StringTable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringTableBuilder newBuilder() {
        return (StringTableBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }
}
