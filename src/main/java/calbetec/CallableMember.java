package calbetec;

import java.util.List;

/**
 * A callable member as the call-form checks read it: its name, receivers, value parameters and return type.
 */
public interface CallableMember extends CallableDeclaration {
    SymbolName getName();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    List<ValueParameter> getValueParameters();

    TypeRef getReturnType();
}
