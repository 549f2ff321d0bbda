/*
 * Queries the MMS part table and maps rows to MmsPart objects. queryParts returns either every
 * part or only those of one message, and toPart converts the cursor's current row, reading columns
 * by name because the query uses a null projection.
 */
package calbetec;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MmsPartQuery implements PartSource {

    public static final Uri PART_URI = Uri.parse("content://mms/part");
    public final Context context;

    public MmsPartQuery(Context context2) {
        Preconditions.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    /**
     * A null message id returns every part; otherwise the selection mid = ? binds the id's decimal
     * string, for example 42 becomes "42".
     */
    public final Cursor queryParts(Long l) {
        if (l != null) {
            ContentResolver contentResolver = this.context.getContentResolver();
            return contentResolver.query(PART_URI, null, "mid = ?", new String[]{l.toString()}, null);
        }
        return this.context.getContentResolver().query(PART_URI, null, null, null, null);
    }

    public final Object toPart(Object obj) {
        MmsPart messagePart;
        Cursor cursor = (Cursor) obj;
        Preconditions.checkNotNullParameter(cursor, "from");
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent, so
        // the cursor must include _id, mid, ct, seq, name, cl and text.
        long j = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        long j2 = cursor.getLong(cursor.getColumnIndexOrThrow("mid"));
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("ct");
        String str = null;
        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
        if (string == null) {
            string = "*/*";
        }
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("seq");
        Integer valueOf = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
        int intValue = valueOf != null ? valueOf.intValue() : -1;
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("name");
        String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
        // Without a name, the value from cl is split on "/" and reduced by IdUtils.getLast; when
        // both name and cl are null the name stays null.
        if (string2 == null) {
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("cl");
            String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
            if (string3 != null) {
                string2 = (String) IdUtils.getLast(StringUtils.split(string3, new String[]{"/"}));
            } else {
                string2 = null;
            }
        }
        messagePart = new MmsPart();
        messagePart.setId(j);
        messagePart.setMessageId(j2);
        messagePart.setType(string);
        messagePart.setSeq(intValue);
        messagePart.setName(string2);
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("text");
        if (!cursor.isNull(columnIndexOrThrow5)) {
            str = cursor.getString(columnIndexOrThrow5);
        }
        messagePart.setText(str);
        return messagePart;
    }
}
