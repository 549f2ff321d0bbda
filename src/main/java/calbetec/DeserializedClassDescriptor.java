package calbetec;

/**
 * A class read from a class file's metadata.
 */
public final class DeserializedClassDescriptor extends DeclarationWithProto {
    public DeserializedClassDescriptor(ClassProto classProto) {
        super(classProto);
    }
}
