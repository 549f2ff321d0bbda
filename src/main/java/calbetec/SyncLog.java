package calbetec;

/**
 * When the messages were last synced from the phone.
 */
public class SyncLog extends RealmObjectHelper {
    private long date;

    public SyncLog() {
        super();
        setDate(0L);
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$date() {
        return getDate();
    }

    public final void realmSet$date(long value) {
        setDate(value);
    }
}
