/*
 * Immutable holder for one caller-identity entry: a Uri, an EntryKind, a display name, a phone
 * number, a label and an extra string, all set once in the constructor.
 */
package calbetec;

import android.net.Uri;

public final class CallerIdInfo {
    public final String displayName;
    public final String extra;
    public final String label;
    public final EntryKind kind;
    public final String phoneNumber;
    public final Uri uri;

    public CallerIdInfo(Uri uri, EntryKind kind, String displayName, String phoneNumber, String label, String extra) {
        this.uri = uri;
        this.kind = kind;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.label = label;
        this.extra = extra;
    }


}
