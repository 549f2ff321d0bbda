package calbetec;

import android.database.sqlite.SQLiteDatabase;

/**
 * What happens when a database is created or its version changes; kind 22 keeps the schema as it
 * is (the tables are made by the code that uses the database) and only turns foreign keys on.
 */
public final class SchemaCallback {
    public final int kind;

    public SchemaCallback(int kind) {
        this.kind = kind;
    }

    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
