package calbetec;

/**
 * Common type of the registries a composite service schedules through; it declares no members.
 */
public interface RegistryInfo {
}
