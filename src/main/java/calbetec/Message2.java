package calbetec;

import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

/**
 * An SMS or MMS message as the app stores it (schema name "Message").
 */
public class Message2 extends RealmObjectHelper {
    private long id;
    private long threadId;
    private long contentId;
    private String address;
    private int boxId;
    private String type;
    private long date;
    private long dateSent;
    private boolean seen;
    private boolean read;
    private boolean locked;
    private int subId;
    private String body;
    private int errorCode;
    private int deliveryStatus;
    private String attachmentTypeString;
    private String mmsDeliveryStatusString;
    private String readReportString;
    private int errorType;
    private int messageSize;
    private int messageType;
    private int mmsStatus;
    private String subject;
    private String textContentType;
    private RealmList<MmsPart> parts;

    public Message2() {
        super();
        setId(0L);
        setThreadId(0L);
        setContentId(0L);
        setAddress("");
        setBoxId(0);
        setType("");
        setDate(0L);
        setDateSent(0L);
        setSeen(false);
        setRead(false);
        setLocked(false);
        setSubId(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        setBody("");
        setErrorCode(0);
        setDeliveryStatus(Telephony.Sms.STATUS_NONE);
        setAttachmentTypeString("");
        setMmsDeliveryStatusString("");
        setReadReportString("");
        setErrorType(0);
        setMessageSize(0);
        setMessageType(0);
        setMmsStatus(0);
        setSubject("");
        setTextContentType("");
        setParts(new RealmList<MmsPart>());
    }

    public long getId() {
        return id;
    }

    /** The message's id, as a selection of rows takes it (DataMapper). */
    public final long contactValue() {
        return getId();
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public boolean getSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getAttachmentTypeString() {
        return attachmentTypeString;
    }

    public void setAttachmentTypeString(String attachmentTypeString) {
        this.attachmentTypeString = attachmentTypeString;
    }

    public String getMmsDeliveryStatusString() {
        return mmsDeliveryStatusString;
    }

    public void setMmsDeliveryStatusString(String mmsDeliveryStatusString) {
        this.mmsDeliveryStatusString = mmsDeliveryStatusString;
    }

    public String getReadReportString() {
        return readReportString;
    }

    public void setReadReportString(String readReportString) {
        this.readReportString = readReportString;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMmsStatus() {
        return mmsStatus;
    }

    public void setMmsStatus(int mmsStatus) {
        this.mmsStatus = mmsStatus;
    }

    public String getSubject() {
        return subject;
    }

    /** A message's title is its subject (MMS). */
    public String getTitle() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTextContentType() {
        return textContentType;
    }

    public void setTextContentType(String textContentType) {
        this.textContentType = textContentType;
    }

    public RealmList<MmsPart> getParts() {
        return parts;
    }

    public void setParts(RealmList<MmsPart> parts) {
        this.parts = parts;
    }

    public final boolean isMms() {
        return "mms".equals(getType());
    }

    public final boolean isSms() {
        return "sms".equals(getType());
    }

    /** Sent from this phone: not in the inbox (SMS or MMS). */
    public final boolean isMe() {
        int box = getBoxId();
        boolean incomingMms = isMms() && (box == Telephony.Mms.MESSAGE_BOX_INBOX || box == Telephony.Mms.MESSAGE_BOX_ALL);
        boolean incomingSms = isSms() && (box == Telephony.Sms.MESSAGE_TYPE_INBOX || box == Telephony.Sms.MESSAGE_TYPE_ALL);
        return !(incomingMms || incomingSms);
    }

    /** The text of the message: the body of an SMS, the text parts of an MMS. */
    public final String getSummary() {
        if (!isMms()) {
            return getBody();
        }
        StringBuilder text = new StringBuilder();
        for (MmsPart part : getParts()) {
            if ("text/plain".equals(part.getType()) && part.getText() != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part.getText());
            }
        }
        return text.toString();
    }

    /** Same as getSummary: what tells one message's text from another's. */
    public final String getContent() {
        return getSummary();
    }

    /** Same as getDate. */
    public final long getTimestamp() {
        return getDate();
    }

    /** A stored SMS or MMS can be selected in the chat list. */
    public final boolean isSelectable() {
        return isSms() || isMms();
    }

    /** A stored SMS or MMS passes the message filters (CaseDispatcher case 25; no caller asks more). */
    public final boolean isEligible() {
        return isSms() || isMms();
    }

    /** Whether two messages have the same sender: both from this phone, or both from the same address, on the same SIM. */
    public final boolean compareSender(Message2 other) {
        if (other == null) {
            return false;
        }
        if (isMe() && other.isMe()) {
            return getSubId() == other.getSubId();
        }
        if (!isMe() && !other.isMe()) {
            return getSubId() == other.getSubId() && TextUtils.equals(getAddress(), other.getAddress());
        }
        return false;
    }

    /** The ids to hand to a delete: this message's id. */
    public final long[] getMessageIds() {
        return new long[]{getId()};
    }

    // Accessors under the names the module mediator uses.

    public final long realmGet$id() {
        return getId();
    }

    public final void realmSet$id(long value) {
        setId(value);
    }

    public final long realmGet$threadId() {
        return getThreadId();
    }

    public final void realmSet$threadId(long value) {
        setThreadId(value);
    }

    public final long realmGet$contentId() {
        return getContentId();
    }

    public final void realmSet$contentId(long value) {
        setContentId(value);
    }

    public final String realmGet$address() {
        return getAddress();
    }

    public final void realmSet$address(String value) {
        setAddress(value);
    }

    public final int realmGet$boxId() {
        return getBoxId();
    }

    public final void realmSet$boxId(int value) {
        setBoxId(value);
    }

    public final String realmGet$type() {
        return getType();
    }

    public final void realmSet$type(String value) {
        setType(value);
    }

    public final long realmGet$date() {
        return getDate();
    }

    public final void realmSet$date(long value) {
        setDate(value);
    }

    public final long realmGet$dateSent() {
        return getDateSent();
    }

    public final void realmSet$dateSent(long value) {
        setDateSent(value);
    }

    public final boolean realmGet$seen() {
        return getSeen();
    }

    public final void realmSet$seen(boolean value) {
        setSeen(value);
    }

    public final boolean realmGet$read() {
        return getRead();
    }

    public final void realmSet$read(boolean value) {
        setRead(value);
    }

    public final boolean realmGet$locked() {
        return getLocked();
    }

    public final void realmSet$locked(boolean value) {
        setLocked(value);
    }

    public final int realmGet$subId() {
        return getSubId();
    }

    public final void realmSet$subId(int value) {
        setSubId(value);
    }

    public final String realmGet$body() {
        return getBody();
    }

    public final void realmSet$body(String value) {
        setBody(value);
    }

    public final int realmGet$errorCode() {
        return getErrorCode();
    }

    public final void realmSet$errorCode(int value) {
        setErrorCode(value);
    }

    public final int realmGet$deliveryStatus() {
        return getDeliveryStatus();
    }

    public final void realmSet$deliveryStatus(int value) {
        setDeliveryStatus(value);
    }

    public final String realmGet$attachmentTypeString() {
        return getAttachmentTypeString();
    }

    public final void realmSet$attachmentTypeString(String value) {
        setAttachmentTypeString(value);
    }

    public final String realmGet$mmsDeliveryStatusString() {
        return getMmsDeliveryStatusString();
    }

    public final void realmSet$mmsDeliveryStatusString(String value) {
        setMmsDeliveryStatusString(value);
    }

    public final String realmGet$readReportString() {
        return getReadReportString();
    }

    public final void realmSet$readReportString(String value) {
        setReadReportString(value);
    }

    public final int realmGet$errorType() {
        return getErrorType();
    }

    public final void realmSet$errorType(int value) {
        setErrorType(value);
    }

    public final int realmGet$messageSize() {
        return getMessageSize();
    }

    public final void realmSet$messageSize(int value) {
        setMessageSize(value);
    }

    public final int realmGet$messageType() {
        return getMessageType();
    }

    public final void realmSet$messageType(int value) {
        setMessageType(value);
    }

    public final int realmGet$mmsStatus() {
        return getMmsStatus();
    }

    public final void realmSet$mmsStatus(int value) {
        setMmsStatus(value);
    }

    public final String realmGet$subject() {
        return getSubject();
    }

    public final void realmSet$subject(String value) {
        setSubject(value);
    }

    public final String realmGet$textContentType() {
        return getTextContentType();
    }

    public final void realmSet$textContentType(String value) {
        setTextContentType(value);
    }

    public final RealmList<MmsPart> realmGet$parts() {
        return getParts();
    }

    public final void realmSet$parts(RealmList<MmsPart> value) {
        setParts(value);
    }
}
