package calbetec;

import android.util.SparseArray;

/** A player's values by property id: objects and ints. */
public final class PlayerApi {
    public final SparseArray values;

    public PlayerApi(int capacity) {
        this.values = new SparseArray(capacity);
    }

    public Track getObject(int id) {
        return (Track) this.values.get(id);
    }

    public int getInt(int id) {
        Object value = this.values.get(id);
        return value == null ? 0 : (Integer) value;
    }
}
