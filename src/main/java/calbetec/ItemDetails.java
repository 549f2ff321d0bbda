/*
 * Describes an entry that adds a label and a list of child items to the href, parent, offset,
 * range and media-type data passed to EntryBase.
 */
package calbetec;

import java.util.List;

public final class ItemDetails extends EntryBase
{
    public final Items items;
    public final String label;
    
    public ItemDetails(String href,
                       ItemDetails parent,
                       String label,
                       long offset,
                       int limit,
                       long total,
                       Range range,
                       String rel,
                       String mediaType,
                       long rangeOffset,
                       long rangeLength,
                       boolean hasGap,
                       List items)
    {
        super(href, parent, offset, limit, total, range, rel, mediaType, rangeOffset, rangeLength, hasGap);
        this.label = label;
        // The raw list is wrapped through Items.of before it is stored.
        this.items = Items.of(items);
    }
    
    /**
     * Builds a bare entry from a location and a byte range only: no parent, an empty label, offset
     * 0, limit -1, total -9223372036854775807L, no range, no gap and Items.EMPTY as its items. Its
     * parameters come in a different order from the main constructor, with rangeOffset first and
     * rangeLength between rel and mediaType.
     */
    public ItemDetails(long rangeOffset,
                       String href,
                       String rel,
                       long rangeLength,
                       String mediaType)
    {
        this(href,
              null,
              "",
              0,
              -1,
              -9223372036854775807L,
              null,
              rel,
              mediaType,
              rangeOffset,
              rangeLength,
              false,
              Items.EMPTY);
    }
}
