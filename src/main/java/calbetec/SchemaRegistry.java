package calbetec;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The schemas of message types, each made once, on first use.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentHashMap<Class, MessageSchema> schemas = new ConcurrentHashMap<>();

    public MessageSchema schemaFor(Class cls) {
        MessageSchema schema = this.schemas.get(cls);
        if (schema == null) {
            schema = new ReflectiveSchema(cls);
            MessageSchema earlier = this.schemas.putIfAbsent(cls, schema);
            if (earlier != null) {
                schema = earlier;
            }
        }
        return schema;
    }
}
