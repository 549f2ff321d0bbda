package calbetec;

/**
 * Maps property descriptors to their JVM signatures.
 */
public final class SignatureMapper {
    public static final SignatureConfig DEFAULT = new SignatureConfig();

    private SignatureMapper() {
    }

    // Only properties read from class file metadata carry what their signature is made of.
    public static PropertySignature mapSignature(PropertyDeclaration descriptor) {
        if (descriptor instanceof DeserializedPropertyDescriptor) {
            DeserializedPropertyDescriptor property = (DeserializedPropertyDescriptor) descriptor;
            return new DeserializedProperty(property, property.proto, property.propertyProto, property.nameResolver, property.typeTable);
        }
        throw new IllegalStateException("Unknown origin of " + descriptor);
    }
}
