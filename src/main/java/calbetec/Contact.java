package calbetec;

/**
 * A contact of the phone with its numbers. The stored class is Contact2.
 */
public abstract class Contact extends RealmObjectHelper {
    private String lookupKey;
    private RealmList<PhoneNumber> numbers;
    private String name;
    private String photoUri;
    private boolean starred;
    private long lastUpdate;

    protected Contact() {
        super();
        setLookupKey("");
        setNumbers(new RealmList<PhoneNumber>());
        setName("");
        setPhotoUri(null);
        setStarred(false);
        setLastUpdate(0L);
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public RealmList<PhoneNumber> getNumbers() {
        return numbers;
    }

    public void setNumbers(RealmList<PhoneNumber> numbers) {
        this.numbers = numbers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /** Same as getNumbers. */
    public final RealmList<PhoneNumber> getPhones() {
        return getNumbers();
    }
}
