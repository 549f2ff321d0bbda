package calbetec;

/**
 * A property reference as delegated properties see it.
 */
public interface PropertyHandle extends kotlin.reflect.KProperty {
}
