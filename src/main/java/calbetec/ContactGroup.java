package calbetec;

/**
 * A contact group of the phone, with its members.
 */
public class ContactGroup extends RealmObjectHelper {
    private long id;
    private String title;
    private RealmList<Contact2> contacts;

    public ContactGroup(long id, String title, RealmList<Contact2> contacts) {
        this();
        setId(id);
        setTitle(title);
        setContacts(contacts);
    }

    public ContactGroup() {
        super();
        setId(0L);
        setTitle("");
        setContacts(new RealmList<Contact2>());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Contact2> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<Contact2> contacts) {
        this.contacts = contacts;
    }

    /** Same as getTitle. */
    public final String getName() {
        return getTitle();
    }

    /** The group's contacts, as the contact picker's Group entry lists them. */
    public final java.util.List<Contact2> getPages() {
        return getContacts();
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final String realmGet$title() {
        return getTitle();
    }

    public final void realmSet$title(String value) {
        setTitle(value);
    }

    public final RealmList<Contact2> realmGet$contacts() {
        return getContacts();
    }

    public final void realmSet$contacts(RealmList<Contact2> value) {
        setContacts(value);
    }
}
