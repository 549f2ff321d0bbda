package calbetec;

import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Kind 2 applies remote-config settings (first is the RemoteConfig, second the settings), kind 5
 * looks an address up in Call Control (first the address, second the BlockListManager), kind 6 runs
 * a restore (first the RestoreFlow, second the backup's Uri).
 */
public final class FetchConfigCallable implements Callable {
    public static final Uri CALL_CONTROL_LOOKUP_URI = Uri.parse("content://com.callcontrol.datashare/lookup/text");

    public final int kind;
    public final Object first;
    public final Object second;

    public FetchConfigCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 2:
                ((RemoteConfig) this.first).setConfigSettings((FetchConfigSettings) this.second);
                return null;
            case 5:
                return lookupCallControl((String) this.first, (BlockListManager) this.second);
            default:
                RestoreFlow flow = (RestoreFlow) this.first;
                flow.repo.sms_perform_Restore((Uri) this.second);
                return kotlin.Unit.INSTANCE;
        }
    }

    // Blocked with Call Control's reason when it lists the address, otherwise Unblocked
    private static BlockState lookupCallControl(String address, BlockListManager manager) {
        Uri uri = Uri.withAppendedPath(CALL_CONTROL_LOOKUP_URI, address);
        String reason = null;
        Cursor cursor = null;
        try {
            cursor = manager.context.getContentResolver().query(uri, manager.columns, null, null, null);
            while (cursor != null && reason == null && cursor.moveToNext()) {
                reason = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Call Control is not installed or refused the query
            android.util.Log.w("BlockListManager", "lookup failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return reason == null ? Unblocked.INSTANCE : new Blocked(reason);
    }
}
