/*
 * A message type with three string fields (package name, SDK version, version name), each paired
 * with a presence bit in bitField0_: 0x1, 0x2 and 0x4 in that order. Static setters write a field
 * and set its bit, and the has methods test the bit. One shared default instance is built and
 * registered when the class loads. dynamicMethod answers the generic message operations: it
 * returns fresh instances, builders, the default instance, the schema's field names and a lazily
 * created parser.
 */
package calbetec;

public  final class PackageInfo2 extends
        GeneratedMessage {
    /**
     * Fields start as empty strings with no presence bits set, so has methods report false until a
     * setter runs.
     */
    public PackageInfo2() {
        packageName_ = "";
        sdkVersion_ = "";
        versionName_ = "";
    }
    private int bitField0_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;
    public  boolean hasPackageName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public static void setPackageName(
            PackageInfo2 info, String value) {
        // getClass() throws NullPointerException on a null value before any bit or field changes.
        value.getClass();
        info.bitField0_ |= 0x00000001;
        info.packageName_ = value;
    }
    public static final int SDK_VERSION_FIELD_NUMBER = 2;
    private String sdkVersion_;
    public  boolean hasSdkVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public static final int VERSION_NAME_FIELD_NUMBER = 3;
    private String versionName_;
    public static void setVersionName(
            PackageInfo2 info, String value) {
        info.bitField0_ |= 0x00000004;
        info.versionName_ = value;
    }
    /**
     * Sets the SDK version bit and stores the fixed literal, so hasSdkVersion becomes true.
     */
    public static void setDefaultSdkVersion(PackageInfo2 info) {
        info.bitField0_ |= 0x00000002;
        info.sdkVersion_ = "22.0.4";
    }
    /**
     * Created and registered in the static block below, so every later caller sees the same
     * instance.
     */
    private static final PackageInfo2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PackageInfo2();
        GeneratedMessage.registerDefaultInstance(
                PackageInfo2.class, DEFAULT_INSTANCE);
    }

    public static PackageInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PackageInfoBuilder newBuilder() {
        // The cast assumes the builder returned for this type is a PackageInfoBuilder, which
        // matches what operation 4 below creates.
        return (PackageInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    // Dispatches the generic message operations by their ordinal.
    @Override
    public final Object dynamicMethod(int method) {
        switch (Ordinals.of(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in declaration order, bits first, to pair with the
                // default instance in the schema.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "packageName_",
                        "sdkVersion_",
                        "versionName_",
                };
                String info = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new PackageInfo2();
            }
            case 4: {
                return new PackageInfoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read avoids locking once a parser exists,
                // and the second read under the lock keeps two racing threads from each installing
                // their own.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PackageInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any ordinal not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static volatile MessageParser PARSER;
}
