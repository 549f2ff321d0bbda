package calbetec;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Writes received MMS PDUs into the phone's MMS provider, as the default SMS app must: the message
 * row, its addresses and (for a retrieved message) its parts.
 */
public final class MmsStore {
    public static final int ADDRESS_FROM = 137;
    public static final int ADDRESS_TO = 151;
    public static final int ADDRESS_CC = 130;
    public static final int CHARSET_UTF8 = 106;

    private final Context context;

    private MmsStore(Context context) {
        this.context = context;
    }

    public static MmsStore getInstance(Context context) {
        return new MmsStore(context.getApplicationContext());
    }

    // Reads back the stored headers of the message at uri that its readers use: subject and expiry
    public MmsPdu load(Uri uri) throws MmsContentException {
        try (Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new MmsContentException("Cannot load the message at " + uri);
            }
            PduHeaderValues headers = new PduHeaderValues();
            int subject = cursor.getColumnIndex(Telephony.Mms.SUBJECT);
            if (subject >= 0 && !cursor.isNull(subject)) {
                headers.setText(PduHeaderValues.SUBJECT, utf8(cursor.getString(subject)));
            }
            int expiry = cursor.getColumnIndex(Telephony.Mms.EXPIRY);
            if (expiry >= 0 && !cursor.isNull(expiry)) {
                headers.setLong(PduHeaderValues.EXPIRY, cursor.getLong(expiry));
            }
            int type = cursor.getColumnIndex(Telephony.Mms.MESSAGE_TYPE);
            return new MmsPdu(headers, type >= 0 ? cursor.getInt(type) : 0);
        }
    }

    // Stores a notification (the message is still on the server); gives its uri, or null
    public static Uri persistNotification(Context context, NotificationIndication pdu, int subId) {
        PduHeaderValues headers = pdu.headers;
        List<String> from = headers.getAddresses(PduHeaderValues.FROM);
        ContentValues values = baseValues(context, headers, from, subId);
        values.put(Telephony.Mms.MESSAGE_TYPE, MmsPdu.MESSAGE_TYPE_NOTIFICATION_IND);
        values.put(Telephony.Mms.CONTENT_LOCATION, headers.getString(PduHeaderValues.CONTENT_LOCATION));
        values.put(Telephony.Mms.EXPIRY, headers.getLongInteger(PduHeaderValues.EXPIRY));
        values.put(Telephony.Mms.MESSAGE_SIZE, headers.getLongInteger(PduHeaderValues.MESSAGE_SIZE));
        values.put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000);
        Uri uri = insert(context, Telephony.Mms.Inbox.CONTENT_URI, values);
        if (uri != null) {
            insertAddresses(context, uri, headers);
        }
        return uri;
    }

    // Stores a delivery or read report in the conversation of the message it reports on
    public static Uri persistReport(Context context, MmsPdu pdu, long threadId) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.THREAD_ID, threadId);
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(Telephony.Mms.MESSAGE_TYPE, pdu.messageType);
        values.put(Telephony.Mms.MESSAGE_ID, pdu.headers.getString(PduHeaderValues.MESSAGE_ID));
        values.put(Telephony.Mms.STATUS, pdu.headers.getLongInteger(PduHeaderValues.STATUS));
        values.put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000);
        values.put(Telephony.Mms.READ, 1);
        values.put(Telephony.Mms.SEEN, 1);
        return insert(context, Telephony.Mms.Inbox.CONTENT_URI, values);
    }

    // Stores a downloaded message with its parts; gives its uri, or null
    public static Uri persistRetrieved(Context context, MmsPdu pdu, int subId) {
        PduHeaderValues headers = pdu.headers;
        List<String> from = headers.getAddresses(PduHeaderValues.FROM);
        ContentValues values = baseValues(context, headers, from, subId);
        values.put(Telephony.Mms.MESSAGE_TYPE, MmsPdu.MESSAGE_TYPE_RETRIEVE_CONF);
        values.put(Telephony.Mms.MESSAGE_ID, headers.getString(PduHeaderValues.MESSAGE_ID));
        values.put(Telephony.Mms.CONTENT_TYPE, pdu.contentType);
        long date = headers.getLongInteger(PduHeaderValues.DATE);
        values.put(Telephony.Mms.DATE, date > 0 ? date : System.currentTimeMillis() / 1000);
        values.put(Telephony.Mms.DATE_SENT, date > 0 ? date : 0);
        values.put(Telephony.Mms.MESSAGE_SIZE, headers.getLongInteger(PduHeaderValues.MESSAGE_SIZE));
        boolean textOnly = true;
        for (MmsPdu.Part part : pdu.parts) {
            if (part.contentType != null && !part.contentType.startsWith("text/") && !part.contentType.equals("application/smil")) {
                textOnly = false;
            }
        }
        values.put(Telephony.Mms.TEXT_ONLY, textOnly ? 1 : 0);
        Uri uri = insert(context, Telephony.Mms.Inbox.CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        insertAddresses(context, uri, headers);
        String messageId = uri.getLastPathSegment();
        Uri partsUri = Uri.parse("content://mms/" + messageId + "/part");
        int index = 0;
        for (MmsPdu.Part part : pdu.parts) {
            ContentValues partValues = new ContentValues();
            partValues.put(Telephony.Mms.Part.MSG_ID, Long.parseLong(messageId));
            partValues.put(Telephony.Mms.Part.SEQ, index++);
            partValues.put(Telephony.Mms.Part.CONTENT_TYPE, part.contentType);
            partValues.put(Telephony.Mms.Part.NAME, part.name);
            partValues.put(Telephony.Mms.Part.CONTENT_ID, part.contentId);
            partValues.put(Telephony.Mms.Part.CONTENT_LOCATION, part.contentLocation);
            boolean text = part.contentType != null && (part.contentType.startsWith("text/") || part.contentType.equals("application/smil"));
            if (text) {
                partValues.put(Telephony.Mms.Part.CHARSET, CHARSET_UTF8);
                partValues.put(Telephony.Mms.Part.TEXT, part.text());
            }
            Uri partUri = insert(context, partsUri, partValues);
            if (!text && partUri != null && part.data != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(partUri)) {
                    if (out != null) {
                        out.write(part.data);
                    }
                } catch (Exception e) {
                    android.util.Log.w("MmsStore", "part data not written: " + partUri, e);
                }
            }
        }
        return uri;
    }

    private static ContentValues baseValues(Context context, PduHeaderValues headers, List<String> from, int subId) {
        ContentValues values = new ContentValues();
        Set<String> recipients = new HashSet<>(from);
        long threadId = from.isEmpty() ? 0L : Telephony.Threads.getOrCreateThreadId(context, recipients);
        values.put(Telephony.Mms.THREAD_ID, threadId);
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(Telephony.Mms.READ, 0);
        values.put(Telephony.Mms.SEEN, 0);
        values.put(Telephony.Mms.TRANSACTION_ID, headers.getString(PduHeaderValues.TRANSACTION_ID));
        values.put(Telephony.Mms.MMS_VERSION, headers.getLongInteger(PduHeaderValues.MMS_VERSION));
        values.put(Telephony.Mms.SUBSCRIPTION_ID, subId);
        String subject = headers.getString(PduHeaderValues.SUBJECT);
        if (subject != null) {
            values.put(Telephony.Mms.SUBJECT, subject);
            values.put(Telephony.Mms.SUBJECT_CHARSET, CHARSET_UTF8);
        }
        return values;
    }

    private static void insertAddresses(Context context, Uri messageUri, PduHeaderValues headers) {
        Uri addrUri = Uri.parse("content://mms/" + messageUri.getLastPathSegment() + "/addr");
        List<Object[]> addresses = new ArrayList<>();
        for (String address : headers.getAddresses(PduHeaderValues.FROM)) {
            addresses.add(new Object[]{address, ADDRESS_FROM});
        }
        for (String address : headers.getAddresses(PduHeaderValues.TO)) {
            addresses.add(new Object[]{address, ADDRESS_TO});
        }
        for (String address : headers.getAddresses(PduHeaderValues.CC)) {
            addresses.add(new Object[]{address, ADDRESS_CC});
        }
        for (Object[] address : addresses) {
            ContentValues values = new ContentValues();
            values.put(Telephony.Mms.Addr.ADDRESS, (String) address[0]);
            values.put(Telephony.Mms.Addr.TYPE, (Integer) address[1]);
            values.put(Telephony.Mms.Addr.CHARSET, CHARSET_UTF8);
            insert(context, addrUri, values);
        }
    }

    public static void delete(Context context, Uri uri) {
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (RuntimeException e) {
            android.util.Log.w("MmsStore", "can't delete " + uri, e);
        }
    }

    private static Uri insert(Context context, Uri uri, ContentValues values) {
        try {
            ContentResolver resolver = context.getContentResolver();
            return resolver.insert(uri, values);
        } catch (RuntimeException e) {
            android.util.Log.w("MmsStore", "can't write " + uri, e);
            return null;
        }
    }

    static byte[] utf8(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
