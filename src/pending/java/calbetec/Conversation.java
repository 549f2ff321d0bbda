package calbetec;

public class Conversation extends RealmObjectHelper {
    public String title;

    public String subtitle;

    public boolean enabled;

    public boolean retained;

    public boolean visible;

    public String savedTag;

    public long timeoutMillis;

    public Integer resultCode;

    public ItemList factory;

    public ContactRow parent;

    /**
     * A blank saved tag counts as absent, so the title falls back to the joined factory items.
     */
    public final String resolveTitle() {
        String savedTag = this.getSavedTag();
        if (TextChecks.isBlank(savedTag)) {
            savedTag = null;
        }
        return savedTag == null ? IdUtils.joinToString(this.getFactory(), null, null, null, new ItemFormatter(3), 31) : savedTag;
    }

    /**
     * A parent that is set but removed does not count as active.
     */
    public final boolean hasActiveParent() {
        ContactRow parent = this.getParent();
        return parent != null && !parent.isRemoved();
    }

    public boolean isRetained() {
        return this.retained;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getResultCode() {
        return this.resultCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public String getSavedTag() {
        return this.savedTag;
    }

    public ContactRow getParent() {
        return this.parent;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setRetained(boolean retained) {
        this.retained = retained;
    }

    public ItemList getFactory() {
        return this.factory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setParent(ContactRow parent) {
        this.parent = parent;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSavedTag(String savedTag) {
        this.savedTag = savedTag;
    }

    public void setFactory(ItemList factory) {
        this.factory = factory;
    }


    /**
     * Bit 1 of mask forces timeoutMillis to 0. Bit 4 turns enabled off. Other bits are ignored
     * here.
     */
    public Conversation(long timeoutMillis, int mask) {
        super();
        // With mask 1023 both bits are set, so the timeout becomes 0 and enabled becomes false.
        if ((mask & 1) != 0) {
            timeoutMillis = 0L;
        }
        ItemList items = new ItemList();
        boolean enabled = (mask & 4) == 0;
        // On a managed proxy the object context is injected both before and after the defaults are
        // written.
        boolean isProxy = this instanceof ManagedObjectProxy;
        if (isProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }

        this.setTimeoutMillis(timeoutMillis);
        this.setRetained(false);
        this.setEnabled(enabled);
        this.setVisible(false);
        this.setFactory(items);
        this.setParent(null);
        this.setSubtitle("");
        this.setResultCode(null);
        this.setTitle(null);
        this.setSavedTag("");
        if (isProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }

    }

    /**
     * Passes mask 1023, so the timeout argument is replaced by 0 and enabled starts false.
     */
    public Conversation() {
        this(0L, 1023);
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }

    }
}
