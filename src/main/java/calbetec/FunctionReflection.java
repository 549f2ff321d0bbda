/*
 * Describes a callable member: its name, parameters, return and type parameters, visibility and
 * modifier flags, and invokes it with positional arguments or a map.
 */
package calbetec;

import java.util.List;
import java.util.Map;

public interface FunctionReflection extends AnnotatedReflection {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    TypeReflection getReturnType();

    List getTypeParameters();

    VisibilityReflection getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
