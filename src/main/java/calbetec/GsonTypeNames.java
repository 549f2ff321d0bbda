package calbetec;

import java.lang.reflect.Constructor;

/**
 * Names of reflected members for error messages, and the logger of the JSON binding.
 */
public final class GsonTypeNames {
    public static final GsonLogger logger = new GsonLogger();

    private GsonTypeNames() {
    }

    // "com.example.Type(int, java.lang.String)"
    public static String constructorToString(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
