package calbetec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated protocol messages. A message class answers the generic operations in
 * dynamicMethod, by number: 1 memoized "is initialized", 2 set it, 3 message info, 4 new mutable
 * instance, 5 new builder, 6 default instance, 7 parser.
 */
public abstract class GeneratedMessage implements MessageLike {
    private static final Map<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /**
     * Records the default instance of a message class.
     */
    public static void registerDefaultInstance(Class cls, GeneratedMessage instance) {
        DEFAULT_INSTANCES.put(cls, instance);
    }

    /** The default instance recorded for a message class, or null. */
    public static GeneratedMessage defaultInstance(Class cls) {
        return DEFAULT_INSTANCES.get(cls);
    }

    /**
     * The switch index (0 to 6) a message's dynamicMethod uses for an operation number (1 to 7).
     */
    public static int methodIndex(int method) {
        return method - 1;
    }

    public abstract Object dynamicMethod(int method);

    /**
     * A new builder for this message's type.
     */
    public GeneratedBuilder newBuilderForType() {
        return (GeneratedBuilder) dynamicMethod(5);
    }
}
