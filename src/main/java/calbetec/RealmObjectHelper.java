package calbetec;

/**
 * Base class of the app's models: RealmObject plus the checks the app's code names.
 */
public abstract class RealmObjectHelper extends RealmObject {

    protected RealmObjectHelper() {
        super();
    }

    public static boolean isUnmanaged(RealmModel object) {
        return !isManaged(object);
    }

    /** The object as subscribers get it: this store keeps live objects only, so the object itself. */
    public static <E> E copy(E object) {
        return object;
    }

    /** Valid and, for a managed object, still backed by its row. */
    public static boolean isObjectValid(RealmModel object) {
        return isValid(object);
    }
}
