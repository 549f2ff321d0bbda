package calbetec;

/**
 * A phone number the user blocked.
 */
public class BlockedNumber extends RealmObjectHelper {
    private long id;
    private String address;

    public BlockedNumber() {
        super();
        setId(0L);
        setAddress("");
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** Same as getId: the number's entry to unblock. */
    public final long getNumber() {
        return getId();
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final String realmGet$address() {
        return getAddress();
    }

    public final void realmSet$address(String value) {
        setAddress(value);
    }
}
