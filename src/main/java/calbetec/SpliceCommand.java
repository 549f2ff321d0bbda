package calbetec;

/**
 * A command of an SCTE-35 splice info section (where ads may be spliced into a stream).
 */
public abstract class SpliceCommand implements MetadataEntry {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
