package com.raldavex.messenger.reposms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import calbetec.Message2;
import calbetec.MmsPart;
import calbetec.RealmList;

/**
 * Reads the phone's SMS and MMS rows (the mms-sms complete-conversations view, or one row of the
 * sms or mms table) into messages.
 */
public final class MessageCursor {
    public static final Uri URI = Uri.parse("content://mms-sms/complete-conversations");
    public static final String[] PROJECTION = {
            "transport_type", "_id", "date", "date_sent", "read", "thread_id", "locked",
            "address", "body", "seen", "type", "status", "error_code",
            "sub", "sub_cs", "m_type", "msg_box", "d_rpt", "rr", "err_type", "st", "sub_id", "ct_t"
    };
    // Address types of the MMS addr table: the sender, and the recipients.
    public static final int ADDR_FROM = 137;
    public static final int ADDR_TO = 151;

    public final Context context;

    public MessageCursor(Context context) {
        this.context = context;
    }

    public Cursor queryMessages() {
        return context.getContentResolver().query(URI, PROJECTION, null, null, null);
    }

    // A message's text fields are required in the store: a missing value is empty.
    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? "" : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    /**
     * The message on the cursor's row. type is "sms" or "mms", or null to read it from the row's
     * transport_type; id is the message's id in the app.
     */
    public Message2 toMessage(Cursor cursor, String type, long id) {
        if (type == null) {
            type = string(cursor, "transport_type");
        }
        boolean mms = "mms".equals(type);
        Message2 message = new Message2();
        message.setId(id);
        message.setType(mms ? "mms" : "sms");
        message.setContentId(number(cursor, "_id"));
        message.setThreadId(number(cursor, "thread_id"));
        message.setRead(number(cursor, "read") != 0);
        message.setSeen(number(cursor, "seen") != 0);
        message.setLocked(number(cursor, "locked") != 0);
        message.setSubId((int) (cursor.getColumnIndex("sub_id") < 0 ? -1 : number(cursor, "sub_id")));
        long date = number(cursor, "date");
        long dateSent = number(cursor, "date_sent");
        if (mms) {
            // MMS times are stored in seconds.
            message.setDate(date * 1000);
            message.setDateSent(dateSent * 1000);
            message.setBoxId((int) number(cursor, "msg_box"));
            message.setSubject(string(cursor, "sub"));
            message.setMessageType((int) number(cursor, "m_type"));
            message.setMmsDeliveryStatusString(string(cursor, "d_rpt"));
            message.setReadReportString(string(cursor, "rr"));
            message.setErrorType((int) number(cursor, "err_type"));
            message.setMmsStatus((int) number(cursor, "st"));
            message.setTextContentType(string(cursor, "ct_t"));
            message.setAddress(mmsAddress(message.getContentId(), message.getBoxId()));
        } else {
            message.setDate(date);
            message.setDateSent(dateSent);
            message.setAddress(string(cursor, "address"));
            message.setBody(string(cursor, "body"));
            message.setBoxId((int) number(cursor, "type"));
            message.setDeliveryStatus((int) number(cursor, "status"));
            message.setErrorCode((int) number(cursor, "error_code"));
        }
        return message;
    }

    /**
     * The MMS's sender for a received one, else its first recipient.
     */
    public String mmsAddress(long contentId, int boxId) {
        int addressType = boxId == MessageRepositoryImpl.BOX_INBOX ? ADDR_FROM : ADDR_TO;
        Uri uri = Uri.parse("content://mms/" + contentId + "/addr");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"address"}, "type = ?", new String[]{String.valueOf(addressType)}, null);
        if (cursor == null) {
            return "";
        }
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * An MMS's body: the text of its text/plain parts, in order.
     */
    public static String mmsBody(RealmList<MmsPart> parts) {
        StringBuilder body = new StringBuilder();
        for (MmsPart part : parts) {
            if ("text/plain".equals(part.getType()) && part.getText() != null) {
                if (body.length() > 0) {
                    body.append('\n');
                }
                body.append(part.getText());
            }
        }
        return body.toString();
    }
}
