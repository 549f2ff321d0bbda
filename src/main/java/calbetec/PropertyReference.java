package calbetec;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

/**
 * A reference to a property of one receiver, known by its owner, name and JVM signature.
 */
public final class PropertyReference extends PropertyReference1Impl {

    public PropertyReference(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
