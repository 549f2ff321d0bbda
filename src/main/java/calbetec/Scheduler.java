package calbetec;

/**
 * The permission checks the provider queries make before they read the phone's data.
 */
public interface Scheduler extends PermissionManager {
}
