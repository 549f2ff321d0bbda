/*
 * Wraps an Android Cursor with twenty-three column slots, numbered 0 to 22. Each slot is a
 * LazyValue built from a ColumnIndexLookup that is handed this row and the slot's number.
 * getColumnIndex resolves a column name to its index through the cursor. When the name is missing,
 * it logs the cursor's available column names and returns -1 instead of letting the exception
 * escape.
 */
package calbetec;

import android.database.Cursor;

import java.util.Arrays;

public final class CursorRow {
    public final Cursor cursor;
    public final LazyValue lazyColumn0;
    public final LazyValue lazyColumn1;
    public final LazyValue lazyColumn10;
    public final LazyValue lazyColumn11;
    public final LazyValue lazyColumn12;
    public final LazyValue lazyColumn13;
    public final LazyValue lazyColumn14;
    public final LazyValue lazyColumn15;
    public final LazyValue lazyColumn16;
    public final LazyValue lazyColumn17;
    public final LazyValue lazyColumn18;
    public final LazyValue lazyColumn19;
    public final LazyValue lazyColumn2;
    public final LazyValue lazyColumn20;
    public final LazyValue lazyColumn21;
    public final LazyValue lazyColumn22;
    public final LazyValue lazyColumn3;
    public final LazyValue lazyColumn4;
    public final LazyValue lazyColumn5;
    public final LazyValue lazyColumn6;
    public final LazyValue lazyColumn7;
    public final LazyValue lazyColumn8;
    public final LazyValue lazyColumn9;

    /**
     * Slots are created out of numeric order (11 after 14, and 1 and 3 to 5 last). Adding a slot
     * needs both a field and a matching line here that passes its own number.
     */
    public CursorRow(Cursor cursor) {
        this.cursor = cursor;
        this.lazyColumn0 = new LazyValue(new ColumnIndexLookup(this, 0));
        this.lazyColumn2 = new LazyValue(new ColumnIndexLookup(this, 2));
        this.lazyColumn6 = new LazyValue(new ColumnIndexLookup(this, 6));
        this.lazyColumn7 = new LazyValue(new ColumnIndexLookup(this, 7));
        this.lazyColumn8 = new LazyValue(new ColumnIndexLookup(this, 8));
        this.lazyColumn9 = new LazyValue(new ColumnIndexLookup(this, 9));
        this.lazyColumn10 = new LazyValue(new ColumnIndexLookup(this, 10));
        this.lazyColumn12 = new LazyValue(new ColumnIndexLookup(this, 12));
        this.lazyColumn13 = new LazyValue(new ColumnIndexLookup(this, 13));
        this.lazyColumn14 = new LazyValue(new ColumnIndexLookup(this, 14));
        this.lazyColumn11 = new LazyValue(new ColumnIndexLookup(this, 11));
        this.lazyColumn15 = new LazyValue(new ColumnIndexLookup(this, 15));
        this.lazyColumn16 = new LazyValue(new ColumnIndexLookup(this, 16));
        this.lazyColumn17 = new LazyValue(new ColumnIndexLookup(this, 17));
        this.lazyColumn18 = new LazyValue(new ColumnIndexLookup(this, 18));
        this.lazyColumn19 = new LazyValue(new ColumnIndexLookup(this, 19));
        this.lazyColumn20 = new LazyValue(new ColumnIndexLookup(this, 20));
        this.lazyColumn21 = new LazyValue(new ColumnIndexLookup(this, 21));
        this.lazyColumn22 = new LazyValue(new ColumnIndexLookup(this, 22));
        this.lazyColumn1 = new LazyValue(new ColumnIndexLookup(this, 1));
        this.lazyColumn3 = new LazyValue(new ColumnIndexLookup(this, 3));
        this.lazyColumn4 = new LazyValue(new ColumnIndexLookup(this, 4));
        this.lazyColumn5 = new LazyValue(new ColumnIndexLookup(this, 5));
    }

    /**
     * Returns the zero-based index reported by getColumnIndexOrThrow. Any exception, such as an
     * unknown name, is caught and turns into a logged error and -1. A caller that reads cursor
     * values with the result should check for -1 first.
     */
    public final int getColumnIndex(String str) {
        Cursor cursor = this.cursor;
        try {
            return cursor.getColumnIndexOrThrow(str);
        } catch (Exception unused) {
            // The message names the missing column and appends the cursor's full column list as
            // rendered by Arrays.toString, for example [_id, body].
            AppLog.error(StringBuilderHelpers.builderOf("Couldn't find column '", str, "' in ")
                    .append(Arrays.toString(cursor.getColumnNames())).toString());
            return -1;
        }
    }
}
