/*
 * Turns a drop event into content for a view: each method asks the activity for drag-and-drop
 * permissions, wraps the event's ClipData in a content-info builder and passes the built result to
 * ViewCompatStore.performReceiveContent. API 31 and later use the platform builder, while older
 * releases fill the compat builder's clip and source fields directly, with the same source value
 * on both paths.
 */
package calbetec;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropCompat {
    /**
     * Returns true whenever it completes, so the drop is reported as handled.
     */
    public static boolean requestDropIntoText(DragEvent e, TextView tv, Activity act) {
        act.requestDragAndDropPermissions(e);
        // The cursor is moved to the character nearest the drop point first, so received text
        // lands where it was dropped.
        int offset = tv.getOffsetForPosition(e.getX(), e.getY());
        tv.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) tv.getText(), offset);
            ClipData clip = e.getClipData();
            ContentInfoBuilder b;
            if (Build.VERSION.SDK_INT >= 31) {
                b = new PlatformContentInfoBuilder(clip, 3);
            } else {
                CompatContentInfoBuilder compat = new CompatContentInfoBuilder();
                b = compat;
                compat.clip = clip;
                compat.source = 3;
            }
            ViewCompatStore.performReceiveContent(tv, b.build());
        } finally {
            tv.endBatchEdit();
        }
        return true;
    }

    public static boolean requestDropIntoView(DragEvent e, View v, Activity act) {
        act.requestDragAndDropPermissions(e);
        ClipData clip = e.getClipData();
        ContentInfoBuilder b;
        if (Build.VERSION.SDK_INT >= 31) {
            b = new PlatformContentInfoBuilder(clip, 3);
        } else {
            CompatContentInfoBuilder compat = new CompatContentInfoBuilder();
            b = compat;
            compat.clip = clip;
            compat.source = 3;
        }
        ViewCompatStore.performReceiveContent(v, b.build());
        return true;
    }
}
