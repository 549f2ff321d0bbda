package calbetec;

/**
 * The stored contact (schema name "Contact"); its fields are declared in Contact.
 */
public class Contact2 extends Contact {

    public Contact2() {
        super();
    }

    // Accessors under the names the module mediator uses.

    public final String realmGet$lookupKey() {
        return getLookupKey();
    }

    public final void realmSet$lookupKey(String value) {
        setLookupKey(value);
    }

    public final RealmList<PhoneNumber> realmGet$numbers() {
        return getNumbers();
    }

    public final void realmSet$numbers(RealmList<PhoneNumber> value) {
        setNumbers(value);
    }

    public final String realmGet$name() {
        return getName();
    }

    public final void realmSet$name(String value) {
        setName(value);
    }

    public final String realmGet$photoUri() {
        return getPhotoUri();
    }

    public final void realmSet$photoUri(String value) {
        setPhotoUri(value);
    }

    public final boolean realmGet$starred() {
        return getStarred();
    }

    public final void realmSet$starred(boolean value) {
        setStarred(value);
    }

    public final long realmGet$lastUpdate() {
        return getLastUpdate();
    }

    public final void realmSet$lastUpdate(long value) {
        setLastUpdate(value);
    }
}
