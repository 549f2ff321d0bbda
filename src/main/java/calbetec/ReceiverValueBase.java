package calbetec;

/**
 * A value a member is called on, known by its type.
 */
public abstract class ReceiverValueBase {
    public final TypeRef receiverType;

    public ReceiverValueBase(TypeRef receiverType) {
        this.receiverType = receiverType;
    }

    public TypeRef getType() {
        return this.receiverType;
    }
}
