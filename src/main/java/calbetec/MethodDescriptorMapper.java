package calbetec;

import java.lang.reflect.Method;

/**
 * Maps a method to the JVM descriptor of its return type.
 */
public final class MethodDescriptorMapper implements FunctionOneArg {
    public static final MethodDescriptorMapper DESCRIPTOR = new MethodDescriptorMapper();

    @Override
    public Object invoke(Object method) {
        return TypeDescriptors.descriptorOf(((Method) method).getReturnType());
    }
}
