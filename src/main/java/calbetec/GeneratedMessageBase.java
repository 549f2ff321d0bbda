package calbetec;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The generated messages under the base name most of them use; see GeneratedMessage.
 */
public abstract class GeneratedMessageBase extends GeneratedMessage {

    /** A new mutable instance of this message's type (dynamicMethod 4). */
    public GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(4);
    }

    /** Whether the message has its required fields: its type's memoized answer, else its schema's (dynamicMethod takes nothing to memoize). */
    public static boolean isInitialized(GeneratedMessageBase message, boolean memoize) {
        byte memoized = (Byte) message.dynamicMethod(1);
        if (memoized != -1) {
            return memoized == 1;
        }
        return SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
    }

    /**
     * The encoded size of this message's fields, as the message info names them (info null: the
     * message's own, dynamicMethod 3). Fields are numbered in the order they are listed; a name
     * ending in "Case_" after a value gives that one-of value's field number; presence bits
     * (bitField0_) tell which fields are set where a message keeps them, else a field counts when
     * it holds more than its default. A map is followed by the sizer of its entries.
     */
    public int serializedSize(RawMessageInfo info) {
        if (info == null) {
            info = (RawMessageInfo) dynamicMethod(3);
        }
        Object[] objects = info.objects;
        int size = 0;
        int number = 0;
        int presence = -1;
        int bit = 0;
        for (int i = 0; i < objects.length; i++) {
            if (!(objects[i] instanceof String)) {
                continue;
            }
            String name = (String) objects[i];
            if (name.startsWith("bitField")) {
                presence = (Integer) fieldValue(name);
                continue;
            }
            Object value = fieldValue(name);
            Object next = i + 1 < objects.length ? objects[i + 1] : null;
            if (next instanceof String && ((String) next).endsWith("Case_")) {
                int valueCase = (Integer) fieldValue((String) next);
                i++;
                if (valueCase != 0) {
                    size += fieldSize(valueCase, value, null);
                }
                continue;
            }
            number++;
            boolean set;
            if (presence >= 0 && !(value instanceof Collection) && !(value instanceof Map)) {
                set = (presence & (1 << bit)) != 0;
                bit++;
            } else {
                set = !isDefault(value);
            }
            if (set) {
                size += fieldSize(number, value, next instanceof String ? null : next);
            }
        }
        return size;
    }

    private Object fieldValue(String name) {
        try {
            Field field = getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + getClass().getName(), e);
        }
    }

    private static boolean isDefault(Object value) {
        if (value == null || Boolean.FALSE.equals(value) || "".equals(value)) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0 && ((Number) value).longValue() == 0;
        }
        if (value instanceof ByteString) {
            return ((ByteString) value).size() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        return value instanceof Map && ((Map) value).isEmpty();
    }

    /**
     * The size of one field (tag included); every element of a list and every entry of a map is a
     * field of its own.
     */
    private static int fieldSize(int number, Object value, Object entrySizer) {
        int tag = WireOutput.tagSize(number);
        if (value instanceof Map) {
            int size = 0;
            for (Object e : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                int entrySize = FieldSizeCalculator.computeFieldSize(((FieldSizeCalculator) entrySizer).sizer, entry.getKey(), entry.getValue());
                size += tag + WireOutput.varint32Size(entrySize) + entrySize;
            }
            return size;
        }
        if (value instanceof List) {
            int size = 0;
            for (Object element : (List) value) {
                size += fieldSize(number, element, null);
            }
            return size;
        }
        if (value instanceof Boolean) {
            return tag + 1;
        }
        if (value instanceof Integer) {
            return tag + WireOutput.int32Size((Integer) value);
        }
        if (value instanceof Long) {
            return tag + WireOutput.varint64Size((Long) value);
        }
        if (value instanceof Float) {
            return tag + 4;
        }
        if (value instanceof Double) {
            return tag + 8;
        }
        if (value instanceof String) {
            return tag + WireOutput.stringSize((String) value);
        }
        if (value instanceof ByteString) {
            int length = ((ByteString) value).size();
            return tag + WireOutput.varint32Size(length) + length;
        }
        int length = value instanceof GeneratedMessageBase ? ((GeneratedMessageBase) value).serializedSize(null) : ((MessageLite) value).getSerializedSize();
        return tag + WireOutput.varint32Size(length) + length;
    }
}
