package calbetec;

/**
 * A row of a parts list: the message part it shows (null for a row without one).
 */
public class PartItem {
    public final MmsPart part;

    public PartItem(MmsPart part) {
        this.part = part;
    }

    // The id the media viewer opens the part by.
    public long mediaId() {
        return this.part.getId();
    }
}
