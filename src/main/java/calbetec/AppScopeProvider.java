package calbetec;

/**
 * State and lookups the app keeps for its whole run: the consent form once one has been loaded
 * (null until then), and loading its classes by name.
 */
public class AppScopeProvider {
    public static ConsentForm consentForm;

    /** The named class, loaded by the app's class loader; a missing class fails unchecked. */
    public static Class classForName(String className, boolean initialize) {
        try {
            return Class.forName(className, initialize, AppScopeProvider.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
