package calbetec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null and equality checks the compiled Kotlin code calls (Kotlin's Intrinsics under this name), plus
 * the reader that finds the emoji metadata list in a font file.
 */
public final class Preconditions {
    private static final int META_TAG = 0x6D657461;  // "meta"
    private static final int EMJI_TAG = 0x456D6A69;  // "Emji"

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throwParameterIsNull(name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    // A platform call declared non-null returned null.
    public static void checkResultNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new AssertionError("Value must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    private static void throwParameterIsNull(String name) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] this, [2] the check, maybe a delegating check, then the method itself.
        String where = "";
        for (int i = 2; i < trace.length; i++) {
            if (!trace[i].getClassName().equals(Preconditions.class.getName())) {
                where = "method " + trace[i].getClassName() + "." + trace[i].getMethodName() + ", ";
                break;
            }
        }
        throw new NullPointerException("Parameter specified as non-null is null: " + where + "parameter " + name);
    }

    /**
     * Finds the "Emji" entry of the font's OpenType "meta" table and returns the metadata list stored
     * there (a flatbuffer).
     */
    public static GlyphList readMetadata(ByteBuffer font) {
        ByteBuffer buffer = font.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int numTables = buffer.getShort() & 0xFFFF;
        if (numTables > 100) {
            throw new IllegalStateException("Cannot read metadata.");
        }
        buffer.position(buffer.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IllegalStateException("Cannot read metadata.");
        }
        // version, flags, reserved, then the count of data maps
        buffer.position((int) (metaOffset + 12));
        long numMaps = buffer.getInt() & 0xFFFFFFFFL;
        for (long i = 0; i < numMaps; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            if (tag == EMJI_TAG) {
                ByteBuffer data = font.duplicate();
                data.position((int) (metaOffset + dataOffset));
                return GlyphList.root(data);
            }
        }
        throw new IllegalStateException("Cannot read metadata.");
    }
}
