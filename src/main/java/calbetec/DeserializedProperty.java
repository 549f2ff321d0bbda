/*
 * Computes a JVM signature string for a deserialized property once, in the constructor, and
 * getSignature returns it unchanged. When flag bit 4 of the property proto is set, the signature
 * is the stored field name joined to its descriptor, both looked up by index through nameResolver.
 * Otherwise a field signature comes from JvmProtoBufUtil and is rebuilt as getter name, an
 * optional "$" suffix, "()" and the field descriptor. Internal properties of a class with a proto
 * get a module-name suffix. Private properties whose binary source has a facade class name get a
 * class-name suffix.
 */
package calbetec;

public final class DeserializedProperty extends PropertySignature {
    public final PropertyDeclaration descriptor;
    public final String signature;
    public final ProtoProperty proto;
    public final PropertyProto propertyProto;
    public final StringProvider nameResolver;
    public final TypeTable typeTable;

    public DeserializedProperty(PropertyDeclaration propertyDescriptor, ProtoProperty proto, PropertyProto propertyProto, StringProvider nameResolver, TypeTable typeTable) {
        Preconditions.checkNotNullParameter(proto, "proto");
        Preconditions.checkNotNullParameter(nameResolver, "nameResolver");
        Preconditions.checkNotNullParameter(typeTable, "typeTable");
        this.descriptor = propertyDescriptor;
        this.proto = proto;
        this.propertyProto = propertyProto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        String signature;
        // Tests bit value 4 only: flags 5 has it set and takes the stored signature, while flags 3
        // does not.
        if ((propertyProto.flags & 4) == 4) {
            signature = nameResolver.getString(propertyProto.fieldSignature.nameIndex).concat(nameResolver.getString(propertyProto.fieldSignature.descIndex));
        } else {
            JvmPropertySignature jvmPropertySignature = JvmProtoBufUtil.getFieldSignature(proto, nameResolver, typeTable, true);
            if (jvmPropertySignature == null) {
                // Fails at once when no field signature can be resolved, naming the descriptor in
                // the message.
                throw new DescriptorNotFoundException("No field signature for property: " + propertyDescriptor);
            }
            String name = jvmPropertySignature.name;
            String desc = jvmPropertySignature.desc;
            StringBuilder sb = new StringBuilder();
            // The field name becomes a getter name, and the field descriptor is later placed after
            // an empty parameter list.
            String getterName = JvmNames.getterName(name);
            DeclarationDescriptor containingDeclaration = propertyDescriptor.getContainingDeclaration();
            Preconditions.checkNotNullExpressionValue(containingDeclaration, "descriptor.containingDeclaration");
            // The suffix stays empty for other visibilities and for private properties that fail
            // the checks below.
            String str = "";
            if (Preconditions.equal(propertyDescriptor.getVisibility(), DescriptorVisibilities.INTERNAL) && (containingDeclaration instanceof DeclarationWithProto)) {
                DeclarationWithProto declarationWithProto = (DeclarationWithProto) containingDeclaration;
                ClassProto classProto = declarationWithProto.classProto;
                ExtensionKey extensionKey = JvmProtoBuf.classModuleName;
                Preconditions.checkNotNullExpressionValue(extensionKey, "classModuleName");
                Integer num = (Integer) ProtoExtensions.getExtension(classProto, extensionKey);

                // Falls back to "main" when the class proto carries no module-name extension.
                String moduleName = num != null ? nameResolver.getString(num.intValue()) : "main";

                Strings strings = Strings.INSTANCE;
                // Internal members get "$" followed by the module name as passed through sanitize
                // with "_".
                str = "$".concat(strings.sanitize(moduleName, "_"));
            } else if (Preconditions.equal(propertyDescriptor.getVisibility(), DescriptorVisibilities.PRIVATE)) {
                if (containingDeclaration instanceof DeserializedClassDescriptor) {
                    // The descriptor is cast to DeserializedPropertyDescriptor to reach its
                    // container source, so any other descriptor type here raises
                    // ClassCastException.
                    SourceInfo source = ((DeserializedPropertyDescriptor) propertyDescriptor).containerSource;
                    if (source instanceof KotlinJvmBinarySourceElement) {
                        KotlinJvmBinarySourceElement kotlinJvmBinarySourceElement = (KotlinJvmBinarySourceElement) source;
                        // Only a binary source with a facade class name adds the private suffix.
                        if (kotlinJvmBinarySourceElement.facadeClassName != null) {
                            String internalName = kotlinJvmBinarySourceElement.className.getInternalName();
                            Preconditions.checkNotNullExpressionValue(internalName, "className.internalName");
                            str = "$" + ClassName.of(StringUtils.replace('/', internalName, internalName)).asString();
                        }
                    }
                }
            }
            sb.append(getterName);
            sb.append(str);
            sb.append("()");
            sb.append(desc);
            signature = sb.toString();
        }
        this.signature = signature;
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }
}
