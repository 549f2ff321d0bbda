/*
 * Lists SMS/MMS conversations, newest first, when READ_SMS is granted, and turns each row into a
 * Conversation whose Recipients carry only ids. queryConversations projects _id and recipient_ids
 * into columns 0 and 1, which is the order toThread reads them by position.
 */
package calbetec;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConversationQuery2 implements ConversationSource {
    public static final Uri CONVERSATIONS_URI = Uri.parse("content://mms-sms/conversations?simple=true");
    public static final String[] PROJECTION = {"_id", "recipient_ids"};
    public final Context context;
    public final PermissionManager permissions;

    public ConversationQuery2(Context context2, PermissionManager mangepermit) {
        Preconditions.checkNotNullParameter(context2, "context");
        Preconditions.checkNotNullParameter(mangepermit, "mangepermit");
        this.context = context2;
        this.permissions = mangepermit;
    }

    /**
     * Returns null rather than a cursor when READ_SMS is missing; sorting by date desc puts the
     * most recent conversation first.
     */
    public final Cursor queryConversations() {
        boolean granted = ((Scheduler) this.permissions).hasPermission("android.permission.READ_SMS");
        if (granted) {
            return this.context.getContentResolver().query(CONVERSATIONS_URI, PROJECTION, null, null, "date desc");
        }
        if (granted) {
            throw new PermissionException(0);
        }
        return null;
    }

    /**
     * Column 0 (_id) becomes the conversation id. Each id from the space-separated recipient_ids
     * becomes a Recipient holding only that id, added to the conversation's recipients.
     */
    public final Object toThread(Object obj) {
        Cursor cursor = (Cursor) obj;
        Preconditions.checkNotNullParameter(cursor, "from");
        Conversation conversation = new Conversation();
        conversation.setId(cursor.getLong(0));
        AbstractCollection abstractCollection = conversation.getRecipients();
        String string = cursor.getString(1);
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        // Blank tokens are dropped before parsing, so an empty or whitespace-only token never
        // reaches Long.parseLong.
        Iterable<String> split = StringUtils.split(string, new String[]{" "});
        ArrayList arrayList = new ArrayList();
        for (String str : split) {
            if (!StringUtils.isBlank(str)) {
                arrayList.add(str);
            }
        }
        ArrayList arrayList2 = new ArrayList(CapacityUtils.computeCapacity(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Long.parseLong throws NumberFormatException for any remaining non-numeric token,
            // which aborts the conversion of the whole row.
            arrayList2.add(Long.valueOf(Long.parseLong((String) it.next())));
        }
        ArrayList arrayList3 = new ArrayList(CapacityUtils.computeCapacity(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            // Each Recipient gets only the id; its address and other fields are not set here.
            long recipientId = ((Number) it2.next()).longValue();
            Recipient address = new Recipient();
            address.setId(recipientId);
            arrayList3.add(address);
        }
        // For example, recipient_ids "3 7" adds two Recipients, with ids 3 and 7.
        abstractCollection.addAll(arrayList3);
        return conversation;
    }
}
