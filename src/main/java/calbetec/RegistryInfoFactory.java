package calbetec;

/**
 * A provider in the graph whose get gives a RegistryInfo.
 */
public interface RegistryInfoFactory extends Provider {
}
