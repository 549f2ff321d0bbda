/*
 * Stores a phone number's timestamp, name, address, type and read flag for a Realm-style store.
 * The getters and setters for timestamp, name and read go through methods under schema names (id,
 * accountType, isDefault). The realmGet$/realmSet$ pairs call those accessors, so a subclass that
 * overrides them redirects every path.
 */
package calbetec;

public class PhoneNumber extends RealmObjectHelper {
    public long timestamp;
    public String name;
    public String address;
    public String type;
    public boolean read;

    public PhoneNumber() {
        // Mask 31 sets bits 1, 2, 4 and 8, so all four arguments are replaced: timestamp becomes
        // 0, and name, address and type become empty strings.
        this(0, null, null, null, 31);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
    }

    public boolean isRead() {
        return isDefault();
    }

    public long getTimestamp() {
        return getId();
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return getAccountType();
    }

    public String getAddress() {
        return this.address;
    }

    public void setRead(boolean read) {
        setIsDefault(read);
    }

    public void setTimestamp(long timestamp) {
        setId(timestamp);
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setName(String str) {
        setAccountType(str);
    }

    public void setAddress(String str) {
        this.address = str;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public PhoneNumber(long timestamp, String name, String address, String type, int defaultsMask) {
        // Example: mask 6 replaces name and address with empty strings and keeps the given
        // timestamp and type.
        if ((defaultsMask & 1) != 0) {
            timestamp = 0;
        }
        if ((defaultsMask & 2) != 0) {
            name = "";
        }
        if ((defaultsMask & 4) != 0) {
            address = "";
        }
        if ((defaultsMask & 8) != 0) {
            type = "";
        }
        // Only address and type are null-checked, so a null name is accepted when bit 2 is clear.
        Preconditions.checkNotNull(address, "address");
        Preconditions.checkNotNull(type, "type");
        // For a proxy, injectContext runs both before and after the fields are assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
        // These setters reach overridable methods, so a proxy subclass receives the initial
        // values.
        setTimestamp(timestamp);
        setName(name);
        setAddress(address);
        setType(type);
        // Every new number starts unread, whatever the mask.
        setRead(false);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
    }

    // The stored fields under their schema names; a managed number's proxy overrides these.

    public long getId() {
        return this.timestamp;
    }

    public void setId(long id) {
        this.timestamp = id;
    }

    public String getAccountType() {
        return this.name;
    }

    public void setAccountType(String accountType) {
        this.name = accountType;
    }

    public boolean isDefault() {
        return this.read;
    }

    public void setIsDefault(boolean isDefault) {
        this.read = isDefault;
    }

    /** Same as getAddress. */
    public final String getNumber() {
        return getAddress();
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final String realmGet$accountType() {
        return getAccountType();
    }

    public final void realmSet$accountType(String value) {
        setAccountType(value);
    }

    public final String realmGet$address() {
        return getAddress();
    }

    public final void realmSet$address(String value) {
        setAddress(value);
    }

    public final String realmGet$type() {
        return getType();
    }

    public final void realmSet$type(String value) {
        setType(value);
    }

    public final boolean realmGet$isDefault() {
        return isDefault();
    }

    public final void realmSet$isDefault(boolean value) {
        setIsDefault(value);
    }
}
