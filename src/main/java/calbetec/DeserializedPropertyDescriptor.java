package calbetec;

/**
 * A property read from a class file's metadata: its proto and JVM signature proto, the strings and
 * types they index, and containerSource, the class file it comes from. valid: it is delegated.
 */
public final class DeserializedPropertyDescriptor implements PropertyDeclaration {
    public final ClassName name;
    public final DeclarationDescriptor containingDeclaration;
    public final VisibilityKind visibility;
    public final SourceInfo containerSource;
    public final ProtoProperty proto;
    public final PropertyProto propertyProto;
    public final StringProvider nameResolver;
    public final TypeTable typeTable;
    public final boolean valid;

    public DeserializedPropertyDescriptor(ClassName name, DeclarationDescriptor containingDeclaration, VisibilityKind visibility, SourceInfo containerSource, ProtoProperty proto,
            PropertyProto propertyProto, StringProvider nameResolver, TypeTable typeTable, boolean valid) {
        this.name = name;
        this.containingDeclaration = containingDeclaration;
        this.visibility = visibility;
        this.containerSource = containerSource;
        this.proto = proto;
        this.propertyProto = propertyProto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.valid = valid;
    }

    @Override
    public ClassName getName() {
        return this.name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public VisibilityKind getVisibility() {
        return this.visibility;
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }
}
