package calbetec;

import android.os.Parcelable;

/**
 * One entry of a TimedEntryList (a parcelable piece of timed metadata).
 */
public interface TimedEntry extends Parcelable {
}
