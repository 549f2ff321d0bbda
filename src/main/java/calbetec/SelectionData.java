/*
 * Holder whose final fields keep the title, entries, extras Bundle and key set exactly as they
 * were passed in.
 */
package calbetec;

import android.os.Bundle;

import java.util.HashSet;

public final class SelectionData {
    public final CharSequence[] entries;
    public final Bundle extras;
    public final HashSet keys;
    public final CharSequence title;

    public SelectionData(String str, CharSequence[] charSequenceArr, Bundle bundle, HashSet hashSet) {
        this.title = str;
        this.entries = charSequenceArr;
        this.extras = bundle;
        this.keys = hashSet;
    }
}
