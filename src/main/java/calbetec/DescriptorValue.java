package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a property setter (or getter) by reflection: the receiver's "set" ("get") method of the
 * property, or else its field of that name.
 */
public final class DescriptorValue implements CallerHandle {
    public final String propertyName;
    public final boolean isGetter;

    public DescriptorValue(String propertyName) {
        this(propertyName, false);
    }

    public DescriptorValue(String propertyName, boolean isGetter) {
        this.propertyName = propertyName;
        this.isGetter = isGetter;
    }

    /**
     * args are the receiver and the new value (a getter: the receiver only).
     */
    public Object call(Object[] args) {
        if (this.isGetter) {
            return get(args);
        }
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

    private Object get(Object[] args) {
        if (args.length != 1) {
            throw new IllegalArgumentException("Callable expects 1 argument, but " + args.length + " were provided.");
        }
        Object receiver = args[0];
        String name = this.propertyName;
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (Class c = receiver.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(getter) && method.getParameterTypes().length == 0) {
                        method.setAccessible(true);
                        return method.invoke(receiver);
                    }
                }
                try {
                    Field field = c.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(receiver);
                } catch (NoSuchFieldException ignored) {
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot get property " + name, e);
        }
        throw new IllegalStateException("No getter for property " + name + " in " + receiver.getClass().getName());
    }
}
