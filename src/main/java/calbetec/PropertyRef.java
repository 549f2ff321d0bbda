package calbetec;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/**
 * A reference to a property of a class, by its name and JVM getter signature.
 */
public final class PropertyRef extends PropertyReference1Impl implements PropertyHandle {
    public PropertyRef(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
