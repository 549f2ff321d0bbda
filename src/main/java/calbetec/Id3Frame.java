package calbetec;

/**
 * Base of the ID3 metadata frames: the frame's four-character id (e.g. "CTOC").
 */
public abstract class Id3Frame implements TimedEntry {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
