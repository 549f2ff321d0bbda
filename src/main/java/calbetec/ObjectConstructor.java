package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Makes an instance of a class without running any constructor (for types that have no no-args
 * constructor); the fields keep their default values until they are filled in.
 */
public final class ObjectConstructor {
    public static final ObjectConstructor INSTANCE = new ObjectConstructor();

    private ObjectConstructor() {
    }

    public Object newInstance(Class cls) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocate.invoke(unsafe, cls);
    }
}
