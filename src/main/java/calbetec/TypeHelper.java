package calbetec;

/**
 * Text helpers for vCard values: normalize undoes the value escapes (\n, \, \; \\).
 */
public final class TypeHelper {
    private TypeHelper() {
    }

    public static String normalize(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length() && "nN,;\\".indexOf(value.charAt(i + 1)) >= 0) {
                c = value.charAt(++i);
                out.append(c == 'n' || c == 'N' ? '\n' : c);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
