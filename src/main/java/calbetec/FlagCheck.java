package calbetec;

import java.util.List;

/**
 * BEFORE: no value parameter has a default value or is a vararg; AFTER: the second one takes a property reference.
 */
public final class FlagCheck extends Check {
    public static final FlagCheck BEFORE = new FlagCheck(0);
    public static final FlagCheck AFTER = new FlagCheck(1);
    private final int kind;

    private FlagCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public String check(CallableMember function) {
        List<ValueParameter> parameters = function.getValueParameters();
        if (this.kind == 0) {
            for (ValueParameter parameter : parameters) {
                if (parameter.declaresDefaultValue || parameter.varargElementType != null) {
                    return "should not have varargs or parameters with default values";
                }
            }
            return null;
        }
        String name = parameters.size() < 2 ? null : className(parameters.get(1).type);
        return name != null && (name.equals("kotlin.Any") || name.startsWith("kotlin.reflect.KProperty")) ? null : "second parameter must be of type KProperty<*> or its supertype";
    }
}
