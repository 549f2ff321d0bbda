/*
 * Gives implementers the shared DefaultProvider.INSTANCE through the constant DEFAULT.
 */
package calbetec;

public interface ProviderHolder {
    public static final DefaultProvider DEFAULT = DefaultProvider.INSTANCE;
}
