package calbetec;

/**
 * A type of the Kotlin type model.
 */
public abstract class TypeModel extends TypeProjectionBase {
}
