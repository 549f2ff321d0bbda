package calbetec;

import android.content.Context;
import android.net.Uri;

/**
 * A content query's context and URI.
 */
public final class QueryArgs {
    public final Context context;
    public final Uri uri;

    public QueryArgs(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
