/*
 * Keeps a non-null Context for reading contact groups from the Contacts provider. groupsUri points
 * at the provider's groups table, and projection asks for each group's row id and title.
 */
package calbetec;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

public final class ContactGroupsQuery implements ContactGroupSource {
    public final Context context;
    public static final Uri groupsUri = ContactsContract.Groups.CONTENT_URI;
    public static final String[] projection = {"_id", "title"};

    public ContactGroupsQuery(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
