package calbetec;

import android.webkit.WebView;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.text.Normalizer;
import java.util.regex.Pattern;

import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * Class and property references for compiled Kotlin code, and a few static helpers: text folding for
 * search, quiet closing, and the WebView glue lookup.
 */
public class Reflection {
    public static final Factory factory = new Factory();

    private static final Pattern MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    protected Reflection() {
    }

    public static KotlinClassRef getKotlinClass(Class<?> jClass) {
        return new KotlinClassRef(jClass);
    }

    // Lower case without accents, so "Émile" matches "emile".
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return MARKS.matcher(decomposed).replaceAll("").toLowerCase();
    }

    public static void closeQuietly(Closeable source) {
        if (source == null) {
            return;
        }
        try {
            source.close();
        } catch (IOException ignored) {
        }
    }

    // The factory of the WebView support library glue, found in the WebView's own class loader.
    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, NoSuchMethodException,
            IllegalAccessException, InvocationTargetException {
        ClassLoader loader = WebView.getWebViewClassLoader();
        Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        return (InvocationHandler) util.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /**
     * Writes text as UTF-8 into bytes from offset, within length bytes; returns the index past the
     * last byte written. Utf8Codec does it without the charset's buffers.
     */
    public int computeDigest(String text, byte[] bytes, int offset, int length) {
        byte[] encoded = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (encoded.length > length) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + text.length() + " chars at index " + (offset + length));
        }
        System.arraycopy(encoded, 0, bytes, offset, encoded.length);
        return offset + encoded.length;
    }

    /** 0 when bytes[start, limit) is well-formed UTF-8, -1 otherwise (Utf8Codec also tells an unfinished tail). */
    public int readBytes(int start, byte[] bytes, int limit) {
        try {
            java.nio.charset.StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes, start, limit - start));
            return 0;
        } catch (java.nio.charset.CharacterCodingException e) {
            return -1;
        }
    }

    /**
     * Kotlin's reflection factory with the two shorthands the code uses.
     */
    public static final class Factory extends ReflectionFactory {
        public KClass createKClass(Class jClass) {
            return getOrCreateKotlinClass(jClass);
        }

        public KProperty property(PropertyReference reference) {
            return reference;
        }
    }
}
