package calbetec;

/**
 * A declaration of the program: a class, a function, a property.
 */
public interface Declaration {
}
