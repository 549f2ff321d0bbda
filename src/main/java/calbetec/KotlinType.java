package calbetec;

/**
 * A Kotlin type.
 */
public abstract class KotlinType extends TypeRef {
}
