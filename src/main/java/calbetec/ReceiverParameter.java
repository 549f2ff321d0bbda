package calbetec;

/**
 * The receiver parameter of a callable: the callable, the receiver's type and its annotations.
 */
public final class ReceiverParameter implements ReceiverDescriptor {
    public final CallableMember owner;
    public final TypeRef type;
    public final AnnotationSet annotations;

    public ReceiverParameter(CallableMember owner, TypeRef type, AnnotationSet annotations) {
        this.owner = owner;
        this.type = type;
        this.annotations = annotations;
    }
}
