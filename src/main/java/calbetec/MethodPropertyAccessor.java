/*
 * Pairs a required getter method with a setter that is stored without a null check. The property
 * name comes from passing the getter to Analytics.describe.
 */
package calbetec;

import java.lang.reflect.Method;

public final class MethodPropertyAccessor extends PropertySignature {
    public final Method getterMethod;

    public final Method setterMethod;

    public MethodPropertyAccessor(Method getterMethod, Method method) {
        Preconditions.checkParameterNotNull(getterMethod, "getterMethod");
        this.getterMethod = getterMethod;
        this.setterMethod = method;
    }

    @Override
    public final String getPropertyName() {
        return Analytics.describe(this.getterMethod);
    }
}
