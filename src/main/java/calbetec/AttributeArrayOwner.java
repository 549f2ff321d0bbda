package calbetec;

/**
 * Holds attributes by the id of their kind (see TypeIdRegistry).
 */
public abstract class AttributeArrayOwner {
    public ArrayMapBase attributes = EmptyArrayMap.INSTANCE;
}
