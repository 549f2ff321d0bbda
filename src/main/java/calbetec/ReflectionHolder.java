package calbetec;

import kotlin.reflect.KDeclarationContainer;

/**
 * Makes the class and property references of delegated properties.
 */
public final class ReflectionHolder {
    public static final ReflectionHolder factory = new ReflectionHolder();

    private ReflectionHolder() {
    }

    public KDeclarationContainer classFor(Class jClass) {
        return Reflection.factory.getOrCreateKotlinClass(jClass);
    }

    public PropertyHandle propertyFor(PropertyRef reference) {
        return (PropertyHandle) Reflection.factory.property1(reference);
    }
}
