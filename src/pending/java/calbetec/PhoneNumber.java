package calbetec;

public class PhoneNumber extends RealmObjectHelper {
    public long timestamp;
    public String name;
    public String address;
    public String type;
    public boolean read;

    /**
     * Mask 31 sets bits 1 to 16, so every field takes its default: timestamp 0 and empty strings.
     */
    public PhoneNumber() {
        this(0, null, null, null, 31);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
    }

    public boolean isRead() {
        return this.read;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public PhoneNumber(long timestamp, String name, String address, String type, int defaultsMask) {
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
        // Address and type must end up non-null; a null passed without its default bit fails here.
        // Name may stay null.
        Preconditions.checkNotNull(address, "address");
        Preconditions.checkNotNull(type, "type");
        // Proxy context is injected both before and after the setters, since the setters may be
        // overridden by the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
        setTimestamp(timestamp);
        setName(name);
        setAddress(address);
        setType(type);
        // New records always start unread.
        setRead(false);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectContext();
        }
    }
}
