package calbetec;

import java.lang.reflect.Type;

/**
 * A reflected array type (an array class or a generic array).
 */
public final class ArrayTypeWrapper extends ReflectType {
    public final Type reflectType;

    public ArrayTypeWrapper(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getReflectType() {
        return reflectType;
    }
}
