/*
 * Looks up the index of one fixed column name in a cursor row each time it is invoked, with the
 * selector given to the constructor choosing the name. Nothing is cached, so every call asks the
 * cursor again.
 */
package calbetec;

public final class ColumnIndexLookup implements Producer {
    public final int column;
    public final CursorRow cursor;

    /**
     * The selector is stored as given and only read in invoke; no range check happens here.
     */
    public ColumnIndexLookup(CursorRow cursorRow, int i) {
        this.column = i;
        this.cursor = cursorRow;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 21 map to named columns. Selectors 11 and 20 both ask for "seen", so they
        // give the same index.
        switch (this.column) {
            case 0:
                // The int from getColumnIndex is boxed so it fits the Producer's Object return
                // type.
                return Integer.valueOf(this.cursor.getColumnIndex("transport_type"));
            case 1:
                return Integer.valueOf(this.cursor.getColumnIndex("d_rpt"));
            case 2:
                return Integer.valueOf(this.cursor.getColumnIndex("_id"));
            case 3:
                return Integer.valueOf(this.cursor.getColumnIndex("rr"));
            case 4:
                return Integer.valueOf(this.cursor.getColumnIndex("err_type"));
            case 5:
                return Integer.valueOf(this.cursor.getColumnIndex("st"));
            case 6:
                return Integer.valueOf(this.cursor.getColumnIndex("date"));
            case 7:
                return Integer.valueOf(this.cursor.getColumnIndex("date_sent"));
            case 8:
                return Integer.valueOf(this.cursor.getColumnIndex("read"));
            case 9:
                return Integer.valueOf(this.cursor.getColumnIndex("thread_id"));
            case 10:
                return Integer.valueOf(this.cursor.getColumnIndex("locked"));
            case 11:
                return Integer.valueOf(this.cursor.getColumnIndex("seen"));
            case 12:
                return Integer.valueOf(this.cursor.getColumnIndex("sub_id"));
            case 13:
                return Integer.valueOf(this.cursor.getColumnIndex("address"));
            case 14:
                return Integer.valueOf(this.cursor.getColumnIndex("body"));
            case 15:
                return Integer.valueOf(this.cursor.getColumnIndex("type"));
            case 16:
                return Integer.valueOf(this.cursor.getColumnIndex("status"));
            case 17:
                return Integer.valueOf(this.cursor.getColumnIndex("error_code"));
            case 18:
                return Integer.valueOf(this.cursor.getColumnIndex("sub"));
            case 19:
                return Integer.valueOf(this.cursor.getColumnIndex("sub_cs"));
            case 20:
                return Integer.valueOf(this.cursor.getColumnIndex("seen"));
            case 21:
                return Integer.valueOf(this.cursor.getColumnIndex("m_type"));
            default:
                // Any other selector lands here, including negatives: 22 and 99 both resolve
                // "msg_box".
                return Integer.valueOf(this.cursor.getColumnIndex("msg_box"));
        }
    }
}
