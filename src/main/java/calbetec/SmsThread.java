/*
 * Immutable value for one SMS message: two ids, address, body, date and type, with equality,
 * hashing and text built from all six fields.
 */
package calbetec;

/**
 * SMS message model
 */
public final class SmsThread {
    // ID of message
    public final long messageId;
    // ID of thread
    public final long threadId;
    // Sender/receiver address
    public final String address;
    // Body of the message
    public final String body;
    // Date of the message
    public final long date;

    // Type of the message
    public final int type;

    public SmsThread (long messageId, long threadId, String address, String body, long date, int type) {
        this.messageId = messageId;
        this.threadId = threadId;
        this.address = address;
        this.body = body;
        this.date = date;
        this.type = type;
    }

    /**
     * Checks the cheap numeric fields before the strings, so most unequal messages are rejected
     * without a string comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmsThread)) {
            return false;
        } else {
            SmsThread other = (SmsThread)o;
            if (this.messageId != other.messageId) {
                return false;
            } else if (this.threadId != other.threadId) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (this.date != other.date) {
                return false;
            } else {
                return this.type == other.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // each field is added; a field added to equals must also be added here so equal messages
        // keep equal hashes.
        int result = Long.hashCode(messageId) * 31;
        int withStrings = HashUtils.mix(HashUtils.mix((Long.hashCode(threadId) + result) * 31, 31, address), 31, body);
        int withDate = (Long.hashCode(date) + withStrings) * 31;
        return Integer.hashCode(type) + withDate;
    }

    @Override
    public final String toString() {
        // The label reads SmsMessage rather than the class name; the type and the closing
        // parenthesis are handed to BuilderUtils.appendIntThenChar to finish the text.
        return BuilderUtils.appendIntThenChar(new StringBuilder("SmsMessage(id=").append(messageId).append(", threadId=").append(threadId)
                .append(", address=").append(address).append(", body=").append(body).append(", date=")
                .append(date).append(", type="), type, ')');
    }
}
