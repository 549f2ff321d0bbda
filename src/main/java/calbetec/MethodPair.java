/*
 * Holds a reflected getter as primary and setter as secondary, both final.
 */
package calbetec;

import java.lang.reflect.Method;

public final class MethodPair{
    public MethodPair(Method getter,Method setter){
        this.primary = getter;
        this.secondary = setter;
    }
    public final Method primary;
    public final Method secondary;
}
