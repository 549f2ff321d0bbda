package calbetec;

/**
 * A type parameter: its position among its declaration's parameters and its type constructor.
 */
public interface TypeParam extends ClassifierRef {
    int getIndex();

    TypeConstructor getTypeConstructor();
}
