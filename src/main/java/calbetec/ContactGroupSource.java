package calbetec;

/**
 * A query of the phone's contact groups: the implementing class names the uri and projection.
 */
public interface ContactGroupSource {
}
