/*
 * Gives each subclass its own Android DataSetObservable for notifying registered observers.
 */
package calbetec;

import android.database.DataSetObservable;

public abstract class DataSetObservableHolder {
    public final DataSetObservable observable = new DataSetObservable();
}
