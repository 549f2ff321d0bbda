package calbetec;

import androidx.room.RoomDatabase;

/**
 * The app's Room databases: compiled statements, transactions and closing come from Room. The
 * database is its own connection: queries go through Room's open helper.
 */
public abstract class Database extends RoomDatabase implements SqlConnection {

    // Room runs here on the support open helper, never on a SQLite driver of its own.
    public boolean inCompatibilityMode() {
        return true;
    }
}
