/*
 * Keeps a Context with the constants for reading ContactsContract.Data rows of the
 * group-membership mime type; the projection asks for the contact lookup key and data1, which in
 * such rows holds the group row id.
 */
package calbetec;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

public final class GroupMembershipQuery implements MembershipSource {
    public static final Uri CONTENT_URI = ContactsContract.Data.CONTENT_URI;
    public static final String[] GROUP_MEMBERSHIP_MIME_TYPES = {"vnd.android.cursor.item/group_membership"};
    public static final String[] PROJECTION = {"lookup", "data1"};
    public final Context context;

    public GroupMembershipQuery(Context context2) {
        Preconditions.checkNotNullParameter(context2, "context");
        this.context = context2;
    }
}
