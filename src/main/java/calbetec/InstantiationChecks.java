package calbetec;

import java.lang.reflect.Modifier;

/**
 * Whether a class can have instances at all.
 */
public final class InstantiationChecks {
    private InstantiationChecks() {
    }

    /** Why the class can't be instantiated (an interface or an abstract class), or null if it can. */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + type.getName();
        }
        return null;
    }
}
