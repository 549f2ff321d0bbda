/*
 * Base for reflective invokers built around an unbox method and its list of value parameters. It
 * reads the method's return class once at construction and reports it as the return type, and it
 * exposes no member.
 */
package calbetec;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class MethodInvocationBase implements ReflectInvoker {
    public final Class returnClass;
    public final Method unboxMethod;
    public final List valueParameters;

    public MethodInvocationBase(Method method, List list) {
        this.unboxMethod = method;
        this.valueParameters = list;
        // The return type is read here once, so getReturnType does no reflection when called.
        Class<?> returnType = method.getReturnType();
        Checks.checkNotNullExpressionValue(returnType, "unboxMethod.returnType");
        this.returnClass = returnType;
    }

    @Override
    public final List getParameters() {
        return this.valueParameters;
    }

    @Override
    public final Member getMember() {
        // Always returns null, so callers must handle having no member.
        return null;
    }

    @Override
    public final Type getReturnType() {
        return this.returnClass;
    }
}
