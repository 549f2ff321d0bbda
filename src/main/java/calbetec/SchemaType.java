package calbetec;

/**
 * The JVM's primitive types with their descriptors.
 */
public enum SchemaType {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    private final String desc;

    SchemaType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
