/*
 * Stands in for the phone's telephony providers (authorities sms, mms, mms-sms) and contacts
 * provider (com.android.contacts), which Robolectric lacks. One instance serves all four
 * authorities and keeps its rows for real, in an in-memory SQLite database: SMS, MMS with their
 * parts and addresses, threads with their canonical addresses, and contacts with their phone
 * numbers and groups. Queries take the projection, selection with args and sort order as given.
 */
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class PhoneStandInProvider extends ContentProvider {
    public static final String PHONE_MIME_TYPE = "vnd.android.cursor.item/phone_v2";
    public static final String GROUP_MEMBERSHIP_MIME_TYPE = "vnd.android.cursor.item/group_membership";

    private SQLiteDatabase db;

    /** Answers for all four authorities it is registered under, file opens included. */
    @Override
    public void attachInfo(android.content.Context context, android.content.pm.ProviderInfo info) {
        if (info != null) {
            info.authority = "sms;mms;mms-sms;com.android.contacts";
        }
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
                + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0, error INTEGER DEFAULT 0,"
                + " has_attachment INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
                + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                + " service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
                + " creator TEXT, seen INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
                + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
                + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT,"
                + " retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER,"
                + " resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                + " seen INTEGER DEFAULT 0, creator TEXT, text_only INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0,"
                + " ct TEXT, name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT,"
                + " _data TEXT, text TEXT)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER,"
                + " address TEXT, type INTEGER, charset INTEGER)");
        db.execSQL("CREATE TABLE pending_msgs (_id INTEGER PRIMARY KEY AUTOINCREMENT, proto_type INTEGER,"
                + " msg_id INTEGER, msg_type INTEGER, err_type INTEGER DEFAULT 0, err_code INTEGER DEFAULT 0,"
                + " retry_index INTEGER DEFAULT 0, due_time INTEGER, last_try INTEGER, pending_sub_id INTEGER)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT, display_name TEXT,"
                + " photo_uri TEXT, starred INTEGER DEFAULT 0, contact_last_updated_timestamp INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, mimetype TEXT,"
                + " account_type TEXT, data1 TEXT, data2 TEXT, data3 TEXT, is_primary INTEGER DEFAULT 0,"
                + " is_super_primary INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_type TEXT,"
                + " deleted INTEGER DEFAULT 0)");
        // Data rows carry their contact's columns, as the contacts provider's data view does.
        db.execSQL("CREATE VIEW data_view AS SELECT data._id AS _id, data.contact_id AS contact_id,"
                + " data.contact_id AS raw_contact_id, data.mimetype AS mimetype, data.account_type AS account_type,"
                + " data.data1 AS data1, data.data2 AS data2, data.data3 AS data3, data.is_primary AS is_primary,"
                + " data.is_super_primary AS is_super_primary, contacts.lookup AS lookup,"
                + " contacts.display_name AS display_name, contacts.photo_uri AS photo_uri, contacts.starred AS starred,"
                + " contacts.contact_last_updated_timestamp AS contact_last_updated_timestamp"
                + " FROM data JOIN contacts ON data.contact_id = contacts._id");
        db.execSQL("CREATE VIEW phones AS SELECT * FROM data_view WHERE mimetype = '" + PHONE_MIME_TYPE + "'");
        // SMS and MMS in one list, as the mms-sms complete-conversations view gives them.
        db.execSQL("CREATE VIEW complete_conversations AS"
                + " SELECT 'sms' AS transport_type, _id, thread_id, address, body, date, date AS normalized_date,"
                + " date_sent, read, seen, locked, type, status, error_code, sub_id, NULL AS sub, NULL AS sub_cs,"
                + " NULL AS m_type, NULL AS msg_box, NULL AS d_rpt, NULL AS rr, 0 AS err_type, NULL AS st, NULL AS ct_t"
                + " FROM sms"
                + " UNION ALL SELECT 'mms' AS transport_type, _id, thread_id, NULL AS address, NULL AS body, date,"
                + " date * 1000 AS normalized_date, date_sent, read, seen, locked, NULL AS type, NULL AS status,"
                + " 0 AS error_code, sub_id, sub, sub_cs, m_type, msg_box, d_rpt, rr,"
                + " (SELECT err_type FROM pending_msgs WHERE msg_id = pdu._id) AS err_type, st, ct_t FROM pdu");
        return true;
    }

    private static List<String> segments(Uri uri) {
        return uri.getPathSegments();
    }

    private static boolean isNumber(String segment) {
        return segment != null && TextUtils.isDigitsOnly(segment) && !segment.isEmpty();
    }

    // Box names of the sms and mms paths, as their type or msg_box numbers.
    private static final List<String> BOXES = Arrays.asList("", "inbox", "sent", "draft", "outbox", "failed", "queued");

    private static String and(String selection, String clause) {
        return TextUtils.isEmpty(selection) ? clause : "(" + selection + ") AND " + clause;
    }

    private static String[] plus(String[] args, String... more) {
        List<String> all = new ArrayList<>();
        if (args != null) {
            all.addAll(Arrays.asList(args));
        }
        all.addAll(Arrays.asList(more));
        return all.toArray(new String[0]);
    }

    /**
     * The table, row selection and args a uri stands for.
     */
    private static final class Target {
        String table;
        String selection;
        String[] args;
        // The column an insert sets to the id in the uri (mms/#/part, mms/#/addr).
        String parentColumn;
        long parentId;
    }

    private Target target(Uri uri, String selection, String[] args, boolean forWrite) {
        Target target = new Target();
        target.selection = selection;
        target.args = args;
        String authority = uri.getAuthority();
        List<String> path = segments(uri);
        String first = path.isEmpty() ? "" : path.get(0);
        if ("sms".equals(authority) || "mms".equals(authority)) {
            boolean sms = "sms".equals(authority);
            if (!sms && "part".equals(first)) {
                target.table = "part";
                if (path.size() > 1) {
                    target.selection = and(target.selection, "_id = ?");
                    target.args = plus(target.args, path.get(1));
                }
                return target;
            }
            target.table = sms ? "sms" : "pdu";
            int index = 0;
            int box = BOXES.indexOf(first);
            if (box > 0) {
                target.selection = and(target.selection, (sms ? "type" : "msg_box") + " = ?");
                target.args = plus(target.args, String.valueOf(box));
                index = 1;
            }
            if (path.size() > index && isNumber(path.get(index))) {
                String id = path.get(index);
                if (!sms && path.size() > index + 1) {
                    String child = path.get(index + 1);
                    target.table = "addr".equals(child) ? "addr" : "part";
                    target.parentColumn = "addr".equals(child) ? "msg_id" : "mid";
                    target.parentId = Long.parseLong(id);
                    target.selection = and(target.selection, target.parentColumn + " = ?");
                    target.args = plus(target.args, id);
                } else {
                    target.selection = and(target.selection, "_id = ?");
                    target.args = plus(target.args, id);
                }
            }
            return target;
        }
        if ("mms-sms".equals(authority)) {
            if ("canonical-addresses".equals(first) || "canonical-address".equals(first)) {
                target.table = "canonical_addresses";
            } else if ("complete-conversations".equals(first)) {
                target.table = forWrite ? null : "complete_conversations";
            } else if ("conversations".equals(first)) {
                target.table = "threads";
                if (path.size() > 1 && isNumber(path.get(1))) {
                    target.selection = and(target.selection, "_id = ?");
                    target.args = plus(target.args, path.get(1));
                }
            }
            return target;
        }
        if ("com.android.contacts".equals(authority)) {
            if ("contacts".equals(first)) {
                target.table = "contacts";
            } else if ("groups".equals(first)) {
                target.table = "groups";
            } else if ("data".equals(first)) {
                boolean phones = path.size() > 1 && "phones".equals(path.get(1));
                target.table = forWrite ? "data" : phones ? "phones" : "data_view";
                if (phones && forWrite) {
                    target.selection = and(target.selection, "mimetype = ?");
                    target.args = plus(target.args, PHONE_MIME_TYPE);
                }
                if (path.size() > 1 && isNumber(path.get(path.size() - 1))) {
                    target.selection = and(target.selection, "_id = ?");
                    target.args = plus(target.args, path.get(path.size() - 1));
                }
            }
            return target;
        }
        return target;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if ("mms-sms".equals(uri.getAuthority()) && segments(uri).size() > 0 && "threadID".equals(segments(uri).get(0))) {
            List<String> recipients = uri.getQueryParameters("recipient");
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{threadIdFor(recipients)});
            return cursor;
        }
        if ("com.android.contacts".equals(uri.getAuthority()) && segments(uri).size() > 1
                && "phone_lookup".equals(segments(uri).get(0))) {
            return phoneLookup(uri.getLastPathSegment(), projection);
        }
        Target target = target(uri, selection, selectionArgs, false);
        if (target.table == null) {
            return null;
        }
        Cursor cursor = db.query(target.table, projection, target.selection, target.args, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    // The phone lookup's columns, in the order of the phones table's columns that phoneLookup reads
    private static final List<String> PHONE_LOOKUP_COLUMNS =
            Arrays.asList("_id", "display_name", "number", "lookup", "photo_uri", "type", "label");

    /** The contacts provider's phone lookup: the contacts with a number that matches [number] as a phone number. */
    private Cursor phoneLookup(String number, String[] projection) {
        String[] columns = projection != null ? projection : new String[]{"_id", "display_name", "number", "lookup"};
        MatrixCursor result = new MatrixCursor(columns);
        try (Cursor phones = db.query("phones", new String[]{"contact_id", "display_name", "data1", "lookup", "photo_uri",
                "data2", "data3"}, null, null, null, null, "_id")) {
            while (phones.moveToNext()) {
                if (!android.telephony.PhoneNumberUtils.compare(phones.getString(2), number)) {
                    continue;
                }
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    int source = PHONE_LOOKUP_COLUMNS.indexOf(columns[i]);
                    row[i] = source < 0 ? null : source == 0 ? phones.getLong(0) : phones.getString(source);
                }
                result.addRow(row);
            }
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initial) {
        ContentValues values = initial != null ? new ContentValues(initial) : new ContentValues();
        Target target = target(uri, null, null, true);
        if (target.table == null) {
            return null;
        }
        if (target.parentColumn != null) {
            values.put(target.parentColumn, target.parentId);
        }
        String authority = uri.getAuthority();
        List<String> path = segments(uri);
        String first = path.isEmpty() ? "" : path.get(0);
        if ("sms".equals(target.table) || "pdu".equals(target.table)) {
            boolean sms = "sms".equals(target.table);
            String boxColumn = sms ? "type" : "msg_box";
            int box = BOXES.indexOf(first);
            if (box > 0 && !values.containsKey(boxColumn)) {
                values.put(boxColumn, box);
            }
            if (!values.containsKey("date")) {
                long now = System.currentTimeMillis();
                values.put("date", sms ? now : now / 1000);
            }
            if (!values.containsKey("thread_id") || values.getAsLong("thread_id") == null || values.getAsLong("thread_id") <= 0) {
                String address = values.getAsString("address");
                if (address != null) {
                    values.put("thread_id", threadIdFor(Arrays.asList(address.split(";"))));
                }
            }
            if (!sms) {
                // The mms table has no address column: it goes to the addr table below.
                values.remove("address");
            }
        }
        if ("contacts".equals(target.table) && !values.containsKey("lookup")) {
            values.put("lookup", "lookup-" + System.nanoTime());
        }
        if ("data".equals(target.table)) {
            if (!values.containsKey("contact_id") && values.containsKey("raw_contact_id")) {
                values.put("contact_id", values.getAsLong("raw_contact_id"));
            }
            values.remove("raw_contact_id");
            if (path.size() > 1 && "phones".equals(path.get(1)) && !values.containsKey("mimetype")) {
                values.put("mimetype", PHONE_MIME_TYPE);
            }
        }
        String address = initial != null ? initial.getAsString("address") : null;
        long id = db.insertOrThrow(target.table, null, values);
        if ("pdu".equals(target.table) && address != null) {
            ContentValues addr = new ContentValues();
            addr.put("msg_id", id);
            addr.put("address", address);
            Integer box = values.getAsInteger("msg_box");
            addr.put("type", box != null && box == 1 ? 137 : 151);
            db.insert("addr", null, addr);
        }
        if ("sms".equals(target.table) || "pdu".equals(target.table)) {
            updateThread(values.getAsLong("thread_id"));
        }
        notifyChange(uri);
        String base = "part".equals(target.table) ? "content://mms/part"
                : "sms".equals(target.table) ? "content://sms"
                : "pdu".equals(target.table) ? "content://mms"
                : uri.toString();
        return ContentUris.withAppendedId(Uri.parse(base), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri, selection, selectionArgs, true);
        if (target.table == null) {
            return 0;
        }
        int count = db.update(target.table, values, target.selection, target.args);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if ("mms-sms".equals(uri.getAuthority()) && "threads".equals(target(uri, null, null, true).table)) {
            // Deleting a conversation deletes its messages.
            Target target = target(uri, selection, selectionArgs, true);
            List<Long> ids = new ArrayList<>();
            try (Cursor cursor = db.query("threads", new String[]{"_id"}, target.selection, target.args, null, null, null)) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            int count = 0;
            for (Long threadId : ids) {
                String[] args = {String.valueOf(threadId)};
                count += db.delete("sms", "thread_id = ?", args);
                count += db.delete("pdu", "thread_id = ?", args);
                db.delete("threads", "_id = ?", args);
            }
            notifyChange(uri);
            return count;
        }
        Target target = target(uri, selection, selectionArgs, true);
        if (target.table == null) {
            return 0;
        }
        List<Long> threads = new ArrayList<>();
        if ("sms".equals(target.table) || "pdu".equals(target.table)) {
            try (Cursor cursor = db.query(target.table, new String[]{"thread_id"}, target.selection, target.args, null, null, null)) {
                while (cursor.moveToNext()) {
                    threads.add(cursor.getLong(0));
                }
            }
        }
        int count = db.delete(target.table, target.selection, target.args);
        for (Long threadId : threads) {
            updateThread(threadId);
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    /**
     * The file of a part's data: the part's text, or the bytes written to it before.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = target(uri, null, null, false);
        if (!"part".equals(target.table)) {
            throw new FileNotFoundException(uri.toString());
        }
        File file;
        try (Cursor cursor = db.query("part", new String[]{"_id", "_data", "text"}, target.selection, target.args, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            long id = cursor.getLong(0);
            String data = cursor.getString(1);
            if (data == null) {
                file = new File(getContext().getCacheDir(), "part_" + id);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    String text = cursor.getString(2);
                    out.write((text != null ? text : "").getBytes(StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                db.update("part", values, "_id = ?", new String[]{String.valueOf(id)});
            } else {
                file = new File(data);
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * The thread of exactly these addresses, created with their canonical addresses if new.
     */
    private long threadIdFor(List<String> addresses) {
        TreeSet<Long> ids = new TreeSet<>();
        for (String address : addresses) {
            String trimmed = address.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            long id = -1;
            try (Cursor cursor = db.query("canonical_addresses", new String[]{"_id"}, "address = ?", new String[]{trimmed}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                }
            }
            if (id < 0) {
                ContentValues values = new ContentValues();
                values.put("address", trimmed);
                id = db.insert("canonical_addresses", null, values);
            }
            ids.add(id);
        }
        StringBuilder recipientIds = new StringBuilder();
        for (Long id : ids) {
            if (recipientIds.length() > 0) {
                recipientIds.append(' ');
            }
            recipientIds.append(id);
        }
        try (Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?", new String[]{recipientIds.toString()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds.toString());
        values.put("date", System.currentTimeMillis());
        return db.insert("threads", null, values);
    }

    /**
     * Brings the thread's date, snippet, count and read state in line with its messages.
     */
    private void updateThread(Long threadId) {
        if (threadId == null) {
            return;
        }
        String[] args = {String.valueOf(threadId), String.valueOf(threadId)};
        try (Cursor cursor = db.rawQuery("SELECT normalized_date, body, read FROM complete_conversations"
                + " WHERE thread_id = ? ORDER BY normalized_date DESC", new String[]{String.valueOf(threadId)})) {
            ContentValues values = new ContentValues();
            values.put("message_count", cursor.getCount());
            if (cursor.moveToFirst()) {
                values.put("date", cursor.getLong(0));
                values.put("snippet", cursor.getString(1));
            }
            int unread = 0;
            for (boolean more = cursor.moveToFirst(); more; more = cursor.moveToNext()) {
                if (cursor.getInt(2) == 0) {
                    unread++;
                }
            }
            values.put("read", unread == 0 ? 1 : 0);
            db.update("threads", values, "_id = ?", new String[]{args[0]});
        }
    }
}
