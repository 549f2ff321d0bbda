package calbetec;

/**
 * A value of a declaration: the owner it belongs to and the descriptor it is read from.
 */
public abstract class ValueDescriptorBase {
    public final DescriptorOwner owner;
    public final ProtoMessageType descriptor;

    public ValueDescriptorBase(DescriptorOwner owner, ProtoMessageType descriptor) {
        this.owner = owner;
        this.descriptor = descriptor;
    }
}
