package calbetec;

/**
 * A type of the type checker, with its type constructor.
 */
public interface TypeWrapper {
    ConstructorElement typeConstructor();
}
