package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A function's descriptor: owner, name, kind and source, then (by initialize) its receivers, parameters, return type and user data.
 */
public abstract class FunctionDescriptorBase implements CallableMember {
    public final DeclarationContainer containingDeclaration;
    public final FunctionDescriptorBase original;
    public final AnnotationSet annotations;
    public final SymbolName name;
    public final int callableKind;
    public final SourceInfo source;
    // Whether it passes the checks of the call form its name has (false when none has it).
    public boolean isValid;
    private ReceiverParameter extensionReceiverParameter;
    private ReceiverParameter dispatchReceiverParameter;
    private List contextReceiverParameters = Collections.emptyList();
    private List typeParameters = Collections.emptyList();
    private List<ValueParameter> valueParameters = Collections.emptyList();
    private TypeRef returnType;
    private int modality;
    private VisibilityKind visibility;
    private final Map<UserDataKey, Object> userData = new HashMap<>();

    protected FunctionDescriptorBase(DeclarationContainer containingDeclaration, FunctionDescriptorBase original, AnnotationSet annotations, SymbolName name, int kind, SourceInfo source) {
        this.containingDeclaration = containingDeclaration;
        this.original = original == null ? this : original;
        this.annotations = annotations;
        this.name = name;
        this.callableKind = kind;
        this.source = source;
    }

    public FunctionDescriptorBase initialize(ReceiverParameter extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, TypeRef returnType, int modality, VisibilityKind visibility, Map userData) {
        this.extensionReceiverParameter = extensionReceiver;
        this.dispatchReceiverParameter = dispatchReceiver;
        this.contextReceiverParameters = new ArrayList(contextReceiverParameters);
        this.typeParameters = new ArrayList(typeParameters);
        this.valueParameters = new ArrayList<ValueParameter>(unsubstitutedValueParameters);
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        if (userData != null) {
            this.userData.putAll(userData);
        }
        return this;
    }

    public abstract CallableMember createSubstitutedCopy(int kind, AnnotationSet annotations, DeclarationContainer newOwner, CallableDeclaration original, SymbolName newName, SourceInfo source);

    public CopyBuilder newCopyBuilder(TypeSubstitutionBase substitution) {
        return new CopyBuilder(this, substitution);
    }

    // A copy with the builder's parameters, return type and receiver, owned by the copy; types are not substituted.
    public FunctionDescriptorBase doSubstitute(CopyBuilder builder) {
        if (!builder.substitution.isEmpty()) {
            throw new UnsupportedOperationException("type substitution");
        }
        FunctionDescriptorBase copy = (FunctionDescriptorBase) createSubstitutedCopy(this.callableKind, this.annotations, this.containingDeclaration, this, null, builder.preserveSource ? this.source : SourceInfo.NONE);
        List<ValueParameter> parameters = new ArrayList<>();
        for (ValueParameter parameter : builder.valueParameters) {
            parameters.add(new ValueParameter(copy, parameter.type, parameter.declaresDefaultValue, parameter.varargElementType));
        }
        ReceiverParameter receiver = builder.receiverParameter;
        receiver = receiver == null ? null : new ReceiverParameter(copy, receiver.type, receiver.annotations);
        return copy.initialize(receiver, this.dispatchReceiverParameter, this.contextReceiverParameters, this.typeParameters, parameters, builder.returnType, this.modality, this.visibility, this.userData);
    }

    public void putUserData(UserDataKey key, Object value) {
        this.userData.put(key, value);
    }

    @Override
    public SymbolName getName() {
        return this.name;
    }

    @Override
    public ReceiverParameter getDispatchReceiverParameter() {
        return this.dispatchReceiverParameter;
    }

    @Override
    public ReceiverParameter getExtensionReceiverParameter() {
        return this.extensionReceiverParameter;
    }

    @Override
    public List<ValueParameter> getValueParameters() {
        return this.valueParameters;
    }

    @Override
    public TypeRef getReturnType() {
        return this.returnType;
    }
}
