package calbetec;

/**
 * A property's backing field on the JVM: its name and descriptor.
 */
public final class JvmPropertySignature {
    public final String name;
    public final String desc;

    public JvmPropertySignature(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
