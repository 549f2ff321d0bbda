/*
 * Base checker whose default isActive and matches both return false.
 */
package calbetec;

public abstract class AbstractFlagChecker {
    public boolean isActive() {
        return false;
    }

    public boolean matches(int[] iArr) {
        return false;
    }
}
