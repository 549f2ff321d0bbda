/*
 * Reads the mms-sms canonical address table when READ_SMS is granted and turns cursor rows into
 * Recipients. queryAddresses supplies the cursor, and toAddress converts the row that cursor
 * currently points at.
 */
package calbetec;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class CanonicalAddressQuery implements AddressSource {

    public static final Uri CANONICAL_ADDRESS_URI = Uri.parse("content://mms-sms/canonical-addresses");
    public final Context context;
    public final PermissionManager permissions;

    public CanonicalAddressQuery(Context context2, PermissionManager mangepermit) {
        Preconditions.checkNotNullParameter(context2, "context");
        Preconditions.checkNotNullParameter(mangepermit, "mangepermit");
        this.context = context2;
        this.permissions = mangepermit;
    }

    /**
     * Without READ_SMS this returns null instead of a cursor, so callers must handle a null
     * result.
     */
    public final Cursor queryAddresses() {
        boolean granted = ((Scheduler) this.permissions).hasPermission("android.permission.READ_SMS");
        if (granted) {
            return this.context.getContentResolver().query(CANONICAL_ADDRESS_URI, null, null, null, null);
        }
        if (granted) {
            throw new PermissionException(0);
        }
        return null;
    }

    /**
     * Reads by position, column 0 as the id and column 1 as the address, so the cursor's first two
     * columns must be in that order; lastUpdate is stamped with the current wall-clock time in
     * milliseconds.
     */
    public final Object toAddress(Object obj) {
        Cursor cursor = (Cursor) obj;
        Preconditions.checkNotNullParameter(cursor, "from");
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        Recipient recipient = new Recipient();
        recipient.setId(j);
        recipient.setAddress(string);
        recipient.setLastUpdate(System.currentTimeMillis());
        return recipient;
    }
}
