package calbetec;

import java.util.List;

/**
 * A call form's further condition on a function: null when it holds, else what is wrong.
 */
public class ExtraCondition {
    public static final ExtraCondition NONE = new ExtraCondition(0);
    public static final ExtraCondition forDoubleArg = new ExtraCondition(1);
    public static final ExtraCondition forSecondaryKind = new ExtraCondition(2);
    public static final ExtraCondition forNamePair = new ExtraCondition(3);
    private final int kind;

    protected ExtraCondition(int kind) {
        this.kind = kind;
    }

    public String invoke(CallableMember function) {
        List<ValueParameter> parameters = function.getValueParameters();
        switch (this.kind) {
            case 1:
                // The last value parameter (the value set) has no default value and is no vararg.
                ValueParameter last = parameters.isEmpty() ? null : parameters.get(parameters.size() - 1);
                return last == null || (!last.declaresDefaultValue && last.varargElementType == null) ? null : "last parameter should not have a default value or be a vararg";
            case 2:
                // It compares with any object: its one value parameter is of type Any.
                return parameters.size() == 1 && "kotlin.Any".equals(Check.className(parameters.get(0).type)) ? null : "must take one parameter of type Any";
            case 3:
                // It returns the receiver's type.
                ReceiverParameter receiver = function.getDispatchReceiverParameter() != null ? function.getDispatchReceiverParameter() : function.getExtensionReceiverParameter();
                String returned = Check.className(function.getReturnType());
                return receiver != null && returned != null && returned.equals(Check.className(receiver.type)) ? null : "receiver must be a supertype of the return type";
            default:
                return null;
        }
    }
}
