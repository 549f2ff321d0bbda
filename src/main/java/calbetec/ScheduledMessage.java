package calbetec;

import android.telephony.SubscriptionManager;

/**
 * A message the user scheduled to be sent at a given time.
 */
public class ScheduledMessage extends RealmObjectHelper {
    private long id;
    private long date;
    private int subId;
    private RealmList<String> recipients;
    private boolean sendAsGroup;
    private String body;
    private RealmList<String> attachments;

    public ScheduledMessage() {
        super();
        setId(0L);
        setDate(0L);
        setSubId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        setRecipients(new RealmList<String>());
        setSendAsGroup(false);
        setBody("");
        setAttachments(new RealmList<String>());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public RealmList<String> getRecipients() {
        return recipients;
    }

    public void setRecipients(RealmList<String> recipients) {
        this.recipients = recipients;
    }

    public boolean getSendAsGroup() {
        return sendAsGroup;
    }

    public void setSendAsGroup(boolean sendAsGroup) {
        this.sendAsGroup = sendAsGroup;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public RealmList<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<String> attachments) {
        this.attachments = attachments;
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final long realmGet$date() {
        return getDate();
    }

    public final void realmSet$date(long value) {
        setDate(value);
    }

    public final int realmGet$subId() {
        return getSubId();
    }

    public final void realmSet$subId(int value) {
        setSubId(value);
    }

    public final RealmList<String> realmGet$recipients() {
        return getRecipients();
    }

    public final void realmSet$recipients(RealmList<String> value) {
        setRecipients(value);
    }

    public final boolean realmGet$sendAsGroup() {
        return getSendAsGroup();
    }

    public final void realmSet$sendAsGroup(boolean value) {
        setSendAsGroup(value);
    }

    public final String realmGet$body() {
        return getBody();
    }

    public final void realmSet$body(String value) {
        setBody(value);
    }

    public final RealmList<String> realmGet$attachments() {
        return getAttachments();
    }

    public final void realmSet$attachments(RealmList<String> value) {
        setAttachments(value);
    }
}
