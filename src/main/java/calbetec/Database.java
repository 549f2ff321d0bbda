package calbetec;

import androidx.room.RoomDatabase;

/**
 * The app's Room databases: compiled statements, transactions and closing come from Room.
 */
public abstract class Database extends RoomDatabase {
}
