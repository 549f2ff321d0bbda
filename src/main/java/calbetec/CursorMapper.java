package calbetec;

import android.database.Cursor;

/**
 * Reads the row a cursor stands on into a model object.
 */
public interface CursorMapper {
    Object map(Cursor cursor);
}
