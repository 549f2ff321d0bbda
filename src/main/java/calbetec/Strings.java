package calbetec;

/**
 * Text helpers for names.
 */
public final class Strings {
    public static final Strings INSTANCE = new Strings();

    private Strings() {
    }

    /**
     * Appends the name and the closing character and returns the whole text.
     */
    public static String appendName(StringBuilder sb, String name, char close) {
        sb.append(name);
        sb.append(close);
        return sb.toString();
    }

    /**
     * The name with every character that may not stand in a Java identifier replaced.
     */
    public String sanitize(String name, String replacement) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isJavaIdentifierPart(c)) {
                sb.append(c);
            } else {
                sb.append(replacement);
            }
        }
        return sb.toString();
    }
}
