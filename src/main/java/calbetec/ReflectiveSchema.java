package calbetec;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A message type's schema read from its message info the way GeneratedMessageBase.serializedSize reads it; a one-of's case types come from the message's own static setters.
 */
public final class ReflectiveSchema implements MessageSchema {
    // The wire type of each WireFieldType, by ordinal.
    private static final String WIRE_TYPES = "150001502322005100";
    private final GeneratedMessageBase defaultInstance;
    private final List<Field> fields = new ArrayList<>();
    private final Map<Integer, Field> numbered = new HashMap<>();
    private final Map<Integer, TripleHolder> entries = new HashMap<>();
    private final Map<Integer, Integer> presenceBits = new HashMap<>();
    private final Map<Integer, Class> caseTypes = new HashMap<>();
    private Field presence;
    private Field oneofValue;
    private Field oneofCase;

    public ReflectiveSchema(Class cls) {
        this.defaultInstance = (GeneratedMessageBase) GeneratedMessage.defaultInstance(cls);
        Object[] objects = ((RawMessageInfo) this.defaultInstance.dynamicMethod(3)).objects;
        int number = 0;
        try {
            for (int i = 0; i < objects.length; i++) {
                if (!(objects[i] instanceof String)) {
                    continue;
                }
                Field field = accessible(cls.getDeclaredField((String) objects[i]));
                Object next = i + 1 < objects.length ? objects[i + 1] : null;
                if (field.getName().startsWith("bitField")) {
                    this.presence = field;
                } else if (next instanceof String && ((String) next).endsWith("Case_")) {
                    this.oneofValue = field;
                    this.oneofCase = accessible(cls.getDeclaredField((String) next));
                    i++;
                    learnCases(cls);
                } else {
                    this.fields.add(field);
                    this.numbered.put(++number, field);
                    if (next instanceof FieldSizeCalculator) {
                        this.entries.put(number, ((FieldSizeCalculator) next).sizer);
                    } else if (this.presence != null && !Collection.class.isAssignableFrom(field.getType())) {
                        this.presenceBits.put(number, this.presenceBits.size());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unreadable message info of " + cls.getName(), e);
        }
    }

    private void learnCases(Class cls) {
        for (Method setter : cls.getDeclaredMethods()) {
            Class[] types = setter.getParameterTypes();
            if (!Modifier.isStatic(setter.getModifiers()) || types.length != 2 || types[0] != cls) {
                continue;
            }
            try {
                GeneratedMessageBase probe = newInstance();
                accessible(setter).invoke(null, probe, sample(types[1]));
                if (this.oneofCase.getInt(probe) != 0) {
                    this.caseTypes.put(this.oneofCase.getInt(probe), types[1]);
                }
            } catch (ReflectiveOperationException e) {
                continue;
            }
        }
    }

    private static Object sample(Class type) throws ReflectiveOperationException {
        if (type.isPrimitive()) {
            return Array.get(Array.newInstance(type, 1), 0);
        }
        if (type == String.class) {
            return "";
        }
        if (ByteString.class.isAssignableFrom(type)) {
            return type.getConstructor(byte[].class).newInstance(new byte[0]);
        }
        return type.getMethod("getDefaultInstance").invoke(null);
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    private static Object get(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static WireFieldType wireFieldType(Class type) {
        if (type == int.class || type == Integer.class) {
            return WireFieldType.INT32;
        }
        if (type == long.class || type == Long.class) {
            return WireFieldType.INT64;
        }
        if (type == boolean.class || type == Boolean.class) {
            return WireFieldType.BOOL;
        }
        if (type == float.class || type == Float.class) {
            return WireFieldType.FLOAT;
        }
        if (type == double.class || type == Double.class) {
            return WireFieldType.DOUBLE;
        }
        if (type == String.class) {
            return WireFieldType.STRING;
        }
        return ByteString.class.isAssignableFrom(type) ? WireFieldType.BYTES : WireFieldType.MESSAGE;
    }

    private static int wireType(WireFieldType type) {
        return WIRE_TYPES.charAt(type.ordinal()) - '0';
    }

    @Override
    public void makeImmutable(Object obj) {
        for (Field field : this.fields) {
            Object value = get(field, obj);
            if (value instanceof ProtoMapField) {
                ((ProtoMapField) value).isMutable = false;
            } else if (value instanceof MutableCheck) {
                ((MutableCheck) value).mutable = false;
            } else if (value instanceof GeneratedMessageBase) {
                SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable(value);
            }
        }
    }

    @Override
    public GeneratedMessageBase newInstance() {
        return this.defaultInstance.newMutableInstance();
    }

    @Override
    public boolean isInitialized(Object obj) {
        for (Object value : values(obj)) {
            for (Object element : value instanceof Map ? ((Map) value).values() : value instanceof Collection ? (Collection) value : Collections.singleton(value)) {
                if (element instanceof GeneratedMessageBase && !GeneratedMessageBase.isInitialized((GeneratedMessageBase) element, false)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void mergeFrom(Object obj, CodedInputReader reader, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        CodedInputStream in = reader.input;
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = tag >>> 3;
            Field field = this.numbered.get(number);
            Class type = field != null ? field.getType() : this.caseTypes.get(number);
            boolean repeated = field != null && Collection.class.isAssignableFrom(type);
            if (repeated) {
                type = elementType(field);
            }
            WireFieldType fieldType = type == null || type == ProtoMapField.class ? WireFieldType.MESSAGE : wireFieldType(type);
            if (type == null || (tag & 7) != wireType(fieldType)) {
                if (!in.skipField(tag, null)) {
                    return;
                }
            } else if (type == ProtoMapField.class) {
                readEntry(obj, field, this.entries.get(number), reader, extensionRegistryLite);
            } else if (repeated) {
                ProtobufArrayList list = ((ProtobufArrayList) get(field, obj)).mutableCopyWithCapacity(((ProtobufArrayList) get(field, obj)).size + 1);
                list.add(read(fieldType, type, null, reader, extensionRegistryLite));
                set(field, obj, list);
            } else if (field != null) {
                set(field, obj, read(fieldType, type, get(field, obj), reader, extensionRegistryLite));
                if (this.presenceBits.containsKey(number)) {
                    set(this.presence, obj, (Integer) get(this.presence, obj) | 1 << this.presenceBits.get(number));
                }
            } else {
                Object current = (Integer) get(this.oneofCase, obj) == number ? get(this.oneofValue, obj) : null;
                set(this.oneofValue, obj, read(fieldType, type, current, reader, extensionRegistryLite));
                set(this.oneofCase, obj, number);
            }
        }
    }

    private static Class elementType(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType && ((ParameterizedType) generic).getActualTypeArguments()[0] instanceof Class) {
            return (Class) ((ParameterizedType) generic).getActualTypeArguments()[0];
        }
        // A raw list (StringTable.strings_) holds strings.
        return String.class;
    }

    private boolean hasBit(Object obj, Field field) {
        Integer bit = this.presenceBits.get(this.fields.indexOf(field) + 1);
        return bit != null && ((Integer) get(this.presence, obj) & 1 << bit) != 0;
    }

    private void readEntry(Object obj, Field field, TripleHolder entry, CodedInputReader reader, ExtensionRegistryLite registry) throws IOException {
        CodedInputStream in = reader.input;
        ProtoMapField map = (ProtoMapField) get(field, obj);
        if (!map.isMutable) {
            map = map.mutableCopy();
            set(field, obj, map);
        }
        WireFieldType keyType = (WireFieldType) entry.first;
        WireFieldType valueType = (WireFieldType) entry.second;
        Object key = keyType == WireFieldType.STRING ? "" : keyType == WireFieldType.BOOL ? (Object) false : keyType.name().endsWith("64") ? (Object) 0L : (Object) 0;
        Object value = entry.third;
        int limit = in.pushLimit(in.readRawVarint32());
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == 1 && (tag & 7) == wireType(keyType)) {
                key = read(keyType, key.getClass(), null, reader, registry);
            } else if (tag >>> 3 == 2 && (tag & 7) == wireType(valueType)) {
                value = read(valueType, entry.third.getClass(), null, reader, registry);
            } else if (!in.skipField(tag, null)) {
                break;
            }
        }
        in.popLimit(limit);
        map.put(key, value);
    }

    private Object read(WireFieldType type, Class javaType, Object current, CodedInputReader reader, ExtensionRegistryLite registry) throws IOException {
        CodedInputStream in = reader.input;
        switch (type) {
            case DOUBLE:
                return Double.longBitsToDouble(fixed(in, 8));
            case FLOAT:
                return Float.intBitsToFloat((int) fixed(in, 4));
            case INT64:
            case UINT64:
                return in.readRawVarint64();
            case INT32:
            case UINT32:
            case ENUM:
                return in.readRawVarint32();
            case FIXED64:
            case SFIXED64:
                return fixed(in, 8);
            case FIXED32:
            case SFIXED32:
                return (int) fixed(in, 4);
            case SINT32:
                int zigzag = in.readRawVarint32();
                return (zigzag >>> 1) ^ -(zigzag & 1);
            case SINT64:
                long zigzag64 = in.readRawVarint64();
                return (zigzag64 >>> 1) ^ -(zigzag64 & 1);
            case BOOL:
                return in.readRawVarint64() != 0;
            case STRING:
                return new String(in.readRawBytes(in.readRawVarint32()), StandardCharsets.UTF_8);
            case BYTES:
                byte[] bytes = in.readRawBytes(in.readRawVarint32());
                try {
                    return javaType.getConstructor(byte[].class).newInstance(bytes);
                } catch (ReflectiveOperationException e) {
                    return new LiteralByteString(bytes);
                }
            case MESSAGE:
                return readMessage(javaType, current, reader, registry);
            default:
                throw new IllegalStateException("No reader for " + type);
        }
    }

    private static Object readMessage(Class type, Object current, CodedInputReader reader, ExtensionRegistryLite registry) throws IOException {
        CodedInputStream in = reader.input;
        if (!GeneratedMessageBase.class.isAssignableFrom(type)) {
            try {
                return in.readMessage((ProtoParser) type.getField("PARSER").get(null), registry);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("No reader for a field of type " + type.getName(), e);
            }
        }
        MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(type);
        GeneratedMessageBase message = schema.newInstance();
        if (current != null) {
            schema.mergeFields(message, current);
        }
        int limit = in.pushLimit(in.readRawVarint32());
        schema.mergeFrom(message, reader, registry);
        in.checkLastTagWas(0);
        in.popLimit(limit);
        schema.makeImmutable(message);
        return message;
    }

    private static long fixed(CodedInputStream in, int size) throws IOException {
        byte[] bytes = in.readRawBytes(size);
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    @Override
    public void mergeFields(Object obj, Object obj2) {
        for (Field field : this.fields) {
            Object from = get(field, obj2);
            Object to = get(field, obj);
            Object empty = field.getType().isPrimitive() ? Array.get(Array.newInstance(field.getType(), 1), 0) : field.getType() == String.class ? "" : null;
            if (from instanceof ProtoMapField) {
                ProtoMapField map = ((ProtoMapField) to).mutableCopy();
                map.putAll((Map) from);
                set(field, obj, map);
            } else if (from instanceof ProtobufArrayList) {
                ProtobufArrayList list = ((ProtobufArrayList) to).mutableCopyWithCapacity(((ProtobufArrayList) to).size + ((ProtobufArrayList) from).size);
                list.addAll((Collection) from);
                set(field, obj, list);
            } else if (from instanceof GeneratedMessageBase && to != null) {
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(from.getClass());
                GeneratedMessageBase merged = schema.newInstance();
                schema.mergeFields(merged, to);
                schema.mergeFields(merged, from);
                set(field, obj, merged);
            } else if (from != null && (!from.equals(empty) || hasBit(obj2, field))) {
                set(field, obj, from);
            }
        }
        if (this.presence != null) {
            set(this.presence, obj, (Integer) get(this.presence, obj) | (Integer) get(this.presence, obj2));
        }
        if (this.oneofCase != null && (Integer) get(this.oneofCase, obj2) != 0) {
            set(this.oneofValue, obj, get(this.oneofValue, obj2));
            set(this.oneofCase, obj, get(this.oneofCase, obj2));
        }
    }

    @Override
    public int computeSize(GeneratedMessageBase generatedMessageLite) {
        return generatedMessageLite.serializedSize(null);
    }

    @Override
    public int hashFields(GeneratedMessageBase generatedMessageLite) {
        int hash = generatedMessageLite.getClass().hashCode();
        for (Object value : values(generatedMessageLite)) {
            hash = hash * 31 + (value instanceof GeneratedMessageBase ? SchemaRegistry.INSTANCE.schemaFor(value.getClass()).hashFields((GeneratedMessageBase) value) : Objects.hashCode(value));
        }
        return hash;
    }

    @Override
    public boolean sameFields(GeneratedMessageBase generatedMessageLite, GeneratedMessageBase generatedMessageLite2) {
        List<Object> values = values(generatedMessageLite);
        List<Object> values2 = values(generatedMessageLite2);
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
            Object value2 = values2.get(i);
            boolean same = value instanceof GeneratedMessageBase && value2 != null && value.getClass() == value2.getClass()
                    ? SchemaRegistry.INSTANCE.schemaFor(value.getClass()).sameFields((GeneratedMessageBase) value, (GeneratedMessageBase) value2)
                    : Objects.equals(value, value2);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    private List<Object> values(Object obj) {
        List<Object> values = new ArrayList<>();
        for (Field field : this.fields) {
            values.add(get(field, obj));
        }
        if (this.oneofCase != null) {
            values.add(get(this.oneofCase, obj));
            values.add(get(this.oneofValue, obj));
        }
        return values;
    }

    @Override
    public void writeTo(Object obj, CodedOutputWriter writer) {
        throw new UnsupportedOperationException("This schema only reads messages");
    }
}
