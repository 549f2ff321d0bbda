/*
 * Receives activity results for the compose screen and passes them on. The mode picks the request:
 * 0 reads a chip map, 1 reads a picked contact, 2 confirms the URI stored beforehand in
 * pendingUri, and any other mode reads picked attachment URIs. Each branch does nothing unless the
 * result code is -1 (RESULT_OK). URIs from modes 2 and above go to the activity's uriSubject, so
 * its subscribers receive both kinds alike.
 */
package calbetec;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.raldavex.messenger.All_ui.msgcompose.Act__compose;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.HashMap;

public final class ComposeResultHandler implements ActivityResultCallback {
    public final int mode;
    public final Act__compose activity;

    public ComposeResultHandler(Act__compose act__compose, int i) {
        this.mode = i;
        this.activity = act__compose;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object obj2 = null;
        switch (this.mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                boolean isDebug = Act__compose.debugEnabled;
                Act__compose activity = this.activity;
                Preconditions.checkNotNull(result, "result");
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    // If the extra is missing or is not a HashMap, an empty HashMap is passed
                    // instead, so onChipsChanged always gets a non-null map.
                    Serializable serializableExtra = data != null ? data.getSerializableExtra("chips") : null;
                    if (serializableExtra instanceof HashMap) {
                        obj2 = (HashMap) serializableExtra;
                    }
                    activity.chipsListener.onChipsChanged(obj2 == null ? new HashMap() : obj2);
                    return;
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                boolean isDebug2 = Act__compose.debugEnabled;
                Act__compose activity2 = this.activity;
                Preconditions.checkNotNull(result2, "result");
                if (result2.resultCode == -1) {
                    Intent data2 = result2.data;
                    // Without a data URI there is nothing to query, so the result is ignored.
                    if (data2 == null || data2.getData() == null) {
                        return;
                    }
                    // Only display_name and data1 are requested for the returned contact URI. The
                    // cursor may be null, which skips the append.
                    Cursor query = activity2.getContentResolver().query(data2.getData(), new String[]{"display_name", "data1"}, null, null, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                // Only the first row is used. For display name X and number 123,
                                // the appended text is "X\n[Phone] 123".
                                activity2.appendText(query.getString(query.getColumnIndexOrThrow("display_name")) + "\n[Phone] " + query.getString(query.getColumnIndexOrThrow("data1")));
                            }
                        } catch (Throwable th) {
                            // Close the cursor while keeping the original failure as the thrown exception
                            try {
                                throw th;
                            } finally {
                                CloseableUtils.closeFinally(query, th);
                            }
                        }
                        // On the normal path, with no exception, the cursor is closed here.
                        query.close();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ActivityResult result3 = (ActivityResult) obj;
                boolean isDebug3 = Act__compose.debugEnabled;
                Act__compose activity3 = this.activity;
                Preconditions.checkNotNull(result3, "result");
                // The result carries no URI of its own, so pendingUri must be set before the
                // request is launched; if it is null, the result is dropped.
                Uri uri = activity3.pendingUri;
                if (result3.resultCode != -1 || uri == null) {
                    return;
                }
                activity3.uriSubject.onNext(uri);
                return;
            default:
                PublishSubject<Uri> publishSubject = this.activity.uriSubject;
                ActivityResult result4 = (ActivityResult) obj;
                boolean isDebug4 = Act__compose.debugEnabled;
                Preconditions.checkNotNull(result4, "result");
                if (result4.resultCode == -1) {
                    Intent data3 = result4.data;
                    ClipData clipData = null;
                    if (data3 != null) {
                        clipData = data3.getClipData();
                    }
                    // A multi-selection arrives as ClipData and takes precedence. Each item's URI
                    // is emitted in order, so three picked files give three onNext calls. A single
                    // pick falls back to getData().
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int i = 0; i < itemCount; i++) {
                            publishSubject.onNext(clipData.getItemAt(i).getUri());
                        }
                        return;
                    } else if (data3 != null) {
                        Uri data4 = data3.getData();
                        if (data4 != null) {
                            publishSubject.onNext(data4);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
