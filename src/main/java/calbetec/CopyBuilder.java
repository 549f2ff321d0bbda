package calbetec;

import java.util.List;

/**
 * What a copy of a function changes: it starts from the owner's value parameters, return type and receiver.
 */
public final class CopyBuilder {
    public final FunctionDescriptorBase owner;
    public final TypeSubstitutionBase substitution;
    public List<ValueParameter> valueParameters;
    public TypeRef returnType;
    public ReceiverParameter receiverParameter;
    // Keep the owner's source instead of none; skip the checks a copy's overrides would get.
    public boolean preserveSource;
    public boolean skipChecks;

    public CopyBuilder(FunctionDescriptorBase owner, TypeSubstitutionBase substitution) {
        this.owner = owner;
        this.substitution = substitution;
        this.valueParameters = owner.getValueParameters();
        this.returnType = owner.getReturnType();
        this.receiverParameter = owner.getExtensionReceiverParameter();
    }
}
