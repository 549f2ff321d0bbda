package calbetec;

/**
 * The attributes of a type (annotations and the like).
 */
public abstract class TypeAttributes {
}
