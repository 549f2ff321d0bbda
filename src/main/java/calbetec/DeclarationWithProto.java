package calbetec;

/**
 * A declaration read from a class file's metadata, with the class proto it was read from.
 */
public class DeclarationWithProto implements DeclarationDescriptor {
    public final ClassProto classProto;

    public DeclarationWithProto(ClassProto classProto) {
        this.classProto = classProto;
    }
}
