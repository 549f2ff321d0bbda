/*
 * Defines the address type values used in vCard parameters, with the ADAPTER registry that
 * PhoneTypeList uses to turn strings into instances.
 */
package calbetec;

public final class VCardAddressType extends ParameterValue {
    public static final ValueRegistry ADAPTER = new ValueRegistry(2, VCardAddressType.class);


    static {
        // Creates the seven predefined types when the class loads; none of them is kept in a field
        // of this class.
        new VCardAddressType("home", false);
        new VCardAddressType("work",  false);
        new VCardAddressType("dom", false);
        new VCardAddressType("intl", false);
        new VCardAddressType("postal", false);
        new VCardAddressType("parcel", false);

        new VCardAddressType("pref", false);
    }

    public VCardAddressType(String str, boolean z) {
        super(str, z);
    }
}
