/*
 * Shared VisibilityKind instance named "internal", created with a false flag.
 */
package calbetec;

public final class InternalScope extends VisibilityKind {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String str, boolean z) {
        super(str, z);
    }
}
