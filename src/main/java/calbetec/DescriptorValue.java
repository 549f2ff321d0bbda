package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a property setter by reflection: the receiver's "set" method of the property, or else
 * its field of that name.
 */
public final class DescriptorValue {
    public final String propertyName;

    public DescriptorValue(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * args are the receiver and the new value.
     */
    public Object call(Object[] args) {
        if (args.length != 2) {
            throw new IllegalArgumentException("Callable expects 2 arguments, but " + args.length + " were provided.");
        }
        Object receiver = args[0];
        Object value = args[1];
        String name = this.propertyName;
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (Class c = receiver.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        method.setAccessible(true);
                        method.invoke(receiver, value);
                        return VoidResult.INSTANCE;
                    }
                }
            }
            for (Class c = receiver.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(receiver, value);
                    return VoidResult.INSTANCE;
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot set property " + name, e);
        }
        throw new IllegalStateException("No setter for property " + name + " in " + receiver.getClass().getName());
    }
}
