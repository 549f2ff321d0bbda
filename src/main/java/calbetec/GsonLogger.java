package calbetec;

import android.os.Build;
import android.util.Log;

/**
 * Argument and state checks, and debug logging under a common tag prefix.
 */
public final class GsonLogger {
    private static final String LOG_PREFIX = "TransportRuntime.";
    private static final int MAX_LOG_TAG_SIZE_IN_SDK_N = 23;

    // An instance carries no state; the checks and logging are static.
    public GsonLogger() {
    }

    // The signature of a member of the class: its internal name, a dot, then the member's name and descriptor.
    public static String getName(JavaClassDescriptor descriptor, String member) {
        return descriptor.getInternalName() + '.' + member;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean condition) {
        checkArgument(condition);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // The log tag for a component; before API 26 tags longer than 23 characters are cut.
    public static String tag(String name) {
        String full = LOG_PREFIX + name;
        if (Build.VERSION.SDK_INT < 26 && full.length() > MAX_LOG_TAG_SIZE_IN_SDK_N) {
            return full.substring(0, MAX_LOG_TAG_SIZE_IN_SDK_N);
        }
        return full;
    }

    public static void log(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    // The value parameters again, owned by the given function, with the types given in their order.
    public static java.util.ArrayList copyValueParameters(java.util.ArrayList types, java.util.List<ValueParameter> parameters, CallableMember owner) {
        checkArgument(types.size() == parameters.size());
        java.util.ArrayList<ValueParameter> copies = new java.util.ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            ValueParameter parameter = parameters.get(i);
            copies.add(new ValueParameter(owner, (TypeRef) types.get(i), parameter.declaresDefaultValue, parameter.varargElementType));
        }
        return copies;
    }
}
