package calbetec;

import java.lang.reflect.Method;

/**
 * JVM type descriptors of classes and methods (I, Ljava/lang/String;, [J, (I)V ...).
 */
public final class TypeDescriptors {
    private TypeDescriptors() {
    }

    public static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Void.TYPE) return "V";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Double.TYPE) return "D";
            if (type == Float.TYPE) return "F";
            return "J";
        }
        if (type.isArray()) {
            return "[" + descriptorOf(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** A method's name followed by its descriptor: "name(params)return". */
    public static String signatureOf(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class<?> parameter : method.getParameterTypes()) {
            sb.append(descriptorOf(parameter));
        }
        return sb.append(')').append(descriptorOf(method.getReturnType())).toString();
    }
}
