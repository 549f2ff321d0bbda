package calbetec;

/**
 * Reads JVM signatures out of a class file's metadata.
 */
public final class JvmProtoBufUtil {
    private JvmProtoBufUtil() {
    }

    // The backing field of the property; null when it has none and requireHasField is set.
    public static JvmPropertySignature getFieldSignature(ProtoProperty proto, StringProvider nameResolver, TypeTable typeTable, boolean requireHasField) {
        if (requireHasField && !proto.hasField) {
            return null;
        }
        return new JvmPropertySignature(nameResolver.getString(proto.name), typeTable.types.get(proto.returnType));
    }
}
