package calbetec;

/**
 * A type as written: its constructor names the classifier it refers to.
 */
public abstract class TypeRef extends TypeModel {
    public abstract TypeConstructor getConstructor();
}
