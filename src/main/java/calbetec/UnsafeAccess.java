package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Direct memory access for the codecs and memory accessors. Byte arrays are read and written by
 * index (offsets count from the array's first element, so byteArrayBaseOffset is 0); writes at an
 * offset of an object or at a raw address go through the JVM's sun.misc.Unsafe.
 */
public final class UnsafeAccess {
    public static final long byteArrayBaseOffset = 0L;
    public static final ArrayMemory memoryAccessor = new ArrayMemory();

    private static Object unsafe;
    private static Class<?> unsafeClass;

    private UnsafeAccess() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }

    public static byte getByte(long index, byte[] target) {
        return target[(int) index];
    }

    /** Reads of a byte array's words: eight bytes from an offset, the first byte lowest. */
    public static final class ArrayMemory {
        public long getLong(long offset, Object target) {
            byte[] bytes = (byte[]) target;
            int start = (int) (offset - byteArrayBaseOffset);
            long word = 0L;
            for (int i = 7; i >= 0; i--) {
                word = (word << 8) | (bytes[start + i] & 0xFFL);
            }
            return word;
        }
    }

    private static synchronized Object unsafe() throws Exception {
        if (unsafe == null) {
            unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = field.get(null);
        }
        return unsafe;
    }

    static void invoke(String name, Class<?>[] types, Object... args) {
        try {
            Object target = unsafe();
            Method method = unsafeClass.getMethod(name, types);
            method.invoke(target, args);
        } catch (Exception e) {
            throw new IllegalStateException("Unsafe." + name + " failed", e);
        }
    }
}
