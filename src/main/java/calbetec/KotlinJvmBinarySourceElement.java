package calbetec;

/**
 * The class file a declaration comes from; facadeClassName is the file facade it belongs to, if any.
 */
public final class KotlinJvmBinarySourceElement implements SourceInfo {
    public final JavaClassDescriptor className;
    public final JavaClassDescriptor facadeClassName;

    public KotlinJvmBinarySourceElement(JavaClassDescriptor className, JavaClassDescriptor facadeClassName) {
        this.className = className;
        this.facadeClassName = facadeClassName;
    }
}
