/*
 * Represents a property reference identified by container, name, signature and receiver, and
 * builds equals and hashCode from those fields. The descriptor comes on demand from
 * descriptorProvider and the Java field from lazyField. Both are fed by DescriptorTask objects
 * made in the primary constructor. Subclasses supply getCaller, which getMainCaller forwards to.
 */
package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public abstract class DescriptorCallable extends CallableBase implements PropertyCallable {

    public static final Object UNINITIALIZED = new Object();
    public final DeclarationContainer container;
    public final SoftValue descriptorProvider;
    public final Object lazyField;
    public final String name;
    public final Object receiver;
    public final String signature;

    /**
     * DescriptorTask kind 1 feeds the lazy field and kind 0 feeds the descriptor provider. The
     * provider is seeded with protoMessageType, so it gets null when built through the
     * four-argument constructor.
     */
    public DescriptorCallable(DeclarationContainer container, String name, String signature, PropertyDeclaration protoMessageType, Object receiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.receiver = receiver;
        this.lazyField = QueryResolver.lazy(LazyMode.PUBLICATION, new DescriptorTask(this, 1));
        this.descriptorProvider = FlowKt.createProvider(protoMessageType, new DescriptorTask(this, 0));
    }

    /**
     * Java runs this(...) first, so these null checks fire only after the primary constructor has
     * stored the values.
     */
    public DescriptorCallable(DeclarationContainer container, String name, String signature, Object receiver) {
        this(container, name, signature, null, receiver);
        NullChecks.checkParameter(container, "container");
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(signature, "signature");
    }

    /**
     * Name and signature are taken from the descriptor before its null check, so a null descriptor
     * fails inside getName. A receiver of NO_RECEIVER makes the reference unbound.
     */
    public DescriptorCallable(DeclarationContainer container, PropertyDeclaration descriptor) {
        this(container, descriptor.getName().asString(), SignatureMapper.mapSignature(descriptor).asString(), descriptor, FunctionReference.NO_RECEIVER);
        NullChecks.checkParameter(descriptor, "descriptor");
        NullChecks.checkExpression(this.name, "descriptor.name.asString()");
    }

    public abstract LazyPropertyDescriptor getCaller();

    @Override
    public final CallerHandle getMainCaller() {
        return getCaller().getMainCaller();
    }

    @Override
    public final DeclarationContainer getContainer() {
        return this.container;
    }

    @Override
    public final CallerHandle getDefaultCaller() {
        getCaller().getClass();
        return null;
    }

    @Override
    public final boolean isBound() {
        return !NullChecks.areEqual(this.receiver, FunctionReference.NO_RECEIVER);
    }

    @Override
    public final PropertyDeclaration getDescriptor() {
        // The provider is invoked on every call, and checkExpression rejects a null result.
        Object objInvoke = this.descriptorProvider.invoke();
        NullChecks.checkExpression(objInvoke, "_descriptor()");
        return (PropertyDeclaration) objInvoke;
    }

    @Override
    public final boolean equals(Object obj) {
        DescriptorCallable other = CallableUtils.asProperty(obj);
        // When asProperty returns null the result is false; otherwise container, name, signature
        // and receiver must all match.
        return other != null && NullChecks.areEqual(this.container, other.container) && NullChecks.areEqual(this.name, other.name) && NullChecks.areEqual(this.signature, other.signature) && NullChecks.areEqual(this.receiver, other.receiver);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Receiver is compared in equals but left out of the hash, so bound and unbound references
        // to one property share a hash code yet stay unequal.
        return this.signature.hashCode() + FragmentUtils.mixHash(this.container.hashCode() * 31, 31, this.name);
    }

    public final Member javaMember() {
        if (!getDescriptor().isValid()) {
            return null;
        }
        SignatureConfig config = SignatureMapper.DEFAULT;
        PropertySignature signature = SignatureMapper.mapSignature(getDescriptor());
        if (signature instanceof DeserializedProperty) {
            DeserializedProperty deserializedProperty = (DeserializedProperty) signature;
            StringProvider nameResolver = deserializedProperty.nameResolver;
            PropertyProto protoBuf = deserializedProperty.propertyProto;
            // bit 0x10 marks a stored JVM field signature
            if ((protoBuf.bitField & 16) == 16) {
                FieldSignatureProto fieldSignature = protoBuf.signature;
                int i = fieldSignature.bitField;
                // Only when both bit 1 and bit 2 of the field signature's bitField are set are its
                // name and descriptor indexes resolved through nameResolver and looked up in the
                // container; otherwise the result is null.
                if ((i & 1) == 1 && (i & 2) == 2) {
                    return this.container.findField(nameResolver.getString(fieldSignature.nameIndex), nameResolver.getString(fieldSignature.descIndex));
                }
                return null;
            }
        }
        // Signatures other than DeserializedProperty, or ones without bit 16, fall back to the
        // field held by lazyField.
        return (Field) ((LazyValue) this.lazyField).getValue();
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final String toString() {
        PrinterOptions options = DescriptorPrinter.DEFAULT;
        return DescriptorPrinter.renderProperty(getDescriptor());
    }
}
