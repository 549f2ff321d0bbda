package calbetec;

import java.lang.reflect.Type;

/**
 * A reflected class or parameterized type (a type named by its classifier).
 */
public final class ClassifierType extends ReflectType {
    public final Type reflectType;

    public ClassifierType(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getReflectType() {
        return reflectType;
    }
}
