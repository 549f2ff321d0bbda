/*
 * A Realm model object for a conversation whose friendly accessors delegate to schema-named ones:
 * getTitle reads getBlockReason, isEnabled reads getBlocked, getParent reads getLastMessage, and
 * so on. The schema accessors touch the fields directly unless a proxy overrides them, and the
 * realmGet$/realmSet$ methods expose them under the mediator's names. The constructor writes
 * defaults through the setters, so a proxy receives them too. resolveTitle, getDate, getSnippet
 * and getUnread derive display values from the name, recipients and last message.
 */
package calbetec;

public class Conversation extends RealmObjectHelper {
    /**
     * Holds the block reason.
     */
    public String title;

    /**
     * Holds the draft.
     */
    public String subtitle;

    /**
     * Holds the blocked flag.
     */
    public boolean enabled;

    /**
     * Holds the archived flag.
     */
    public boolean retained;

    /**
     * Holds the pinned flag.
     */
    public boolean visible;

    /**
     * Holds the name.
     */
    public String savedTag;

    /**
     * Holds the id.
     */
    public long timeoutMillis;

    /**
     * Holds the blocking client.
     */
    public Integer resultCode;

    /**
     * Holds the recipients.
     */
    public RealmList<Recipient> factory;

    /**
     * Holds the last message.
     */
    public Message2 parent;

    /**
     * Returns the stored name unless TextChecks reports it blank; then the recipients are joined
     * by IdUtils.joinToString with an ItemFormatter(3). The constructor's default name goes
     * through the same check.
     */
    public final String resolveTitle() {
        String savedTag = this.getSavedTag();
        if (TextChecks.isBlank(savedTag)) {
            savedTag = null;
        }
        return savedTag == null ? IdUtils.joinToString(this.getFactory(), null, null, null, new ItemFormatter(3), 31) : savedTag;
    }

    /**
     * A parent (the last message) that is set but already read does not count as active.
     */
    public final boolean hasActiveParent() {
        Message2 parent = this.getParent();
        return parent != null && !parent.getRead();
    }

    /**
     * Each friendly accessor from here forwards to the schema accessor of a differently named
     * field, for example isRetained reads getArchived and setTimeoutMillis writes setId.
     */
    public boolean isRetained() {
        return getArchived();
    }

    public String getTitle() {
        return getBlockReason();
    }

    public Integer getResultCode() {
        return getBlockingClient();
    }

    public boolean isEnabled() {
        return getBlocked();
    }

    public String getSubtitle() {
        return getDraft();
    }

    public long getTimeoutMillis() {
        return getId();
    }

    public String getSavedTag() {
        return getName();
    }

    public Message2 getParent() {
        return getLastMessage();
    }

    public boolean isVisible() {
        return getPinned();
    }

    public void setResultCode(Integer resultCode) {
        setBlockingClient(resultCode);
    }

    public void setRetained(boolean retained) {
        setArchived(retained);
    }

    public RealmList<Recipient> getFactory() {
        return getRecipients();
    }

    public void setTitle(String title) {
        setBlockReason(title);
    }

    public void setEnabled(boolean enabled) {
        setBlocked(enabled);
    }

    public void setTimeoutMillis(long timeoutMillis) {
        setId(timeoutMillis);
    }

    public void setSubtitle(String subtitle) {
        setDraft(subtitle);
    }

    public void setParent(Message2 parent) {
        setLastMessage(parent);
    }

    public void setVisible(boolean visible) {
        setPinned(visible);
    }

    public void setSavedTag(String savedTag) {
        setName(savedTag);
    }

    public void setFactory(RealmList<Recipient> factory) {
        setRecipients(factory);
    }


    /**
     * Mask bit 1 forces the id to 0 and bit 4 clears blocked; otherwise blocked starts true.
     * Example: mask 1023 has both bits, giving id 0 and blocked false; mask 0 keeps the passed id
     * and sets blocked true.
     */
    public Conversation(long timeoutMillis, int mask) {
        super();
        if ((mask & 1) != 0) {
            timeoutMillis = 0L;
        }
        // Each conversation gets its own empty recipients list.
        RealmList<Recipient> items = new RealmList<>();
        boolean enabled = (mask & 4) == 0;
        boolean isProxy = this instanceof RealmObjectProxy;
        // A proxy subclass gets injectObjectContext before the defaults are written and again
        // after.
        if (isProxy) {
            ((RealmObjectProxy) this).injectObjectContext();
        }

        // Defaults: not archived, not pinned, no last message, empty draft and name, null blocking
        // client and block reason.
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
            ((RealmObjectProxy) this).injectObjectContext();
        }

    }

    /**
     * Realm needs a no-arg constructor; this one passes 1023, giving id 0 and blocked false, and
     * calls injectObjectContext once more on a proxy.
     */
    public Conversation() {
        this(0L, 1023);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectObjectContext();
        }

    }

    // The stored fields under their schema names; a managed conversation's proxy overrides these.

    public long getId() {
        return this.timeoutMillis;
    }

    public void setId(long id) {
        this.timeoutMillis = id;
    }

    public boolean getArchived() {
        return this.retained;
    }

    public void setArchived(boolean archived) {
        this.retained = archived;
    }

    public boolean getBlocked() {
        return this.enabled;
    }

    public void setBlocked(boolean blocked) {
        this.enabled = blocked;
    }

    public boolean getPinned() {
        return this.visible;
    }

    public void setPinned(boolean pinned) {
        this.visible = pinned;
    }

    public RealmList<Recipient> getRecipients() {
        return this.factory;
    }

    public void setRecipients(RealmList<Recipient> recipients) {
        this.factory = recipients;
    }

    public Message2 getLastMessage() {
        return this.parent;
    }

    public void setLastMessage(Message2 lastMessage) {
        this.parent = lastMessage;
    }

    public String getDraft() {
        return this.subtitle;
    }

    public void setDraft(String draft) {
        this.subtitle = draft;
    }

    public Integer getBlockingClient() {
        return this.resultCode;
    }

    public void setBlockingClient(Integer blockingClient) {
        this.resultCode = blockingClient;
    }

    public String getBlockReason() {
        return this.title;
    }

    public void setBlockReason(String blockReason) {
        this.title = blockReason;
    }

    public String getName() {
        return this.savedTag;
    }

    public void setName(String name) {
        this.savedTag = name;
    }

    public final boolean isArchived() {
        return getArchived();
    }

    /** Same as getRecipients. */
    public final RealmList<Recipient> contacts() {
        return getRecipients();
    }

    /** Date of the last message, or 0. */
    public final long getDate() {
        Message2 lastMessage = getLastMessage();
        return lastMessage != null ? lastMessage.getDate() : 0L;
    }

    /** Text of the last message, or null. */
    public final String getSnippet() {
        Message2 lastMessage = getLastMessage();
        return lastMessage != null ? lastMessage.getSummary() : null;
    }

    /**
     * True only when a last message exists and is not read.
     */
    public final boolean getUnread() {
        return hasActiveParent();
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final boolean realmGet$archived() {
        return getArchived();
    }

    public final void realmSet$archived(boolean value) {
        setArchived(value);
    }

    public final boolean realmGet$blocked() {
        return getBlocked();
    }

    public final void realmSet$blocked(boolean value) {
        setBlocked(value);
    }

    public final boolean realmGet$pinned() {
        return getPinned();
    }

    public final void realmSet$pinned(boolean value) {
        setPinned(value);
    }

    public final RealmList<Recipient> realmGet$recipients() {
        return getRecipients();
    }

    public final void realmSet$recipients(RealmList<Recipient> value) {
        setRecipients(value);
    }

    public final Message2 realmGet$lastMessage() {
        return getLastMessage();
    }

    public final void realmSet$lastMessage(Message2 value) {
        setLastMessage(value);
    }

    public final String realmGet$draft() {
        return getDraft();
    }

    public final void realmSet$draft(String value) {
        setDraft(value);
    }

    public final Integer realmGet$blockingClient() {
        return getBlockingClient();
    }

    public final void realmSet$blockingClient(Integer value) {
        setBlockingClient(value);
    }

    public final String realmGet$blockReason() {
        return getBlockReason();
    }

    public final void realmSet$blockReason(String value) {
        setBlockReason(value);
    }

    public final String realmGet$name() {
        return getName();
    }

    public final void realmSet$name(String value) {
        setName(value);
    }
}
