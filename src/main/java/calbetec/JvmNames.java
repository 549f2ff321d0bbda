package calbetec;

/**
 * JVM names of property accessors.
 */
public final class JvmNames {
    private JvmNames() {
    }

    /**
     * The getter of a property: names starting with "is" keep their name, others get "get" and the
     * name capitalized.
     */
    public static String getterName(String propertyName) {
        if (propertyName.startsWith("is") && propertyName.length() > 2 && !Character.isLowerCase(propertyName.charAt(2))) {
            return propertyName;
        }
        if (propertyName.isEmpty()) {
            return "get";
        }
        return "get" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
    }
}
