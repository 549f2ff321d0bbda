package calbetec;

/**
 * Tells whether the app holds a runtime permission.
 */
public interface PermissionManager {
    boolean hasPermission(String permission);
}
