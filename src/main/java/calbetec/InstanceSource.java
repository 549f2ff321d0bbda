package calbetec;

/**
 * A provider in the app graph; get gives its binding's current object.
 */
public interface InstanceSource extends Provider {
}
