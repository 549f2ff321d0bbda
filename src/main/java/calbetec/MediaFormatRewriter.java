/*
 * Sample queue that rewrites each track format before passing it to the base class. The format's
 * init data is replaced by overrideFormat when that field is set. The result can then be replaced
 * again by a map entry keyed by its typeKey. A transport stream timestamp entry is also stripped
 * from the timed entry list. A new format is built only when either part changed; otherwise the
 * same object is forwarded.
 */
package calbetec;

import java.util.Map;

public final class MediaFormatRewriter extends BaseSampleQueue {
    public final Map formatOverrides;
    public InitData overrideFormat;

    public MediaFormatRewriter(SampleAllocator allocator, DrmManager sessionProvider, QueryResult queryResult, Map map) {
        super(allocator, sessionProvider, queryResult);
        this.formatOverrides = map;
    }

    @Override
    public final TrackFormat rewriteRequest(TrackFormat format) {
        // The map lookup below also applies to overrideFormat, so a map entry for its typeKey wins
        // over both overrideFormat and the format's own init data.
        InitData initData = this.overrideFormat;
        if (initData == null) {
            initData = format.initData;
        }
        if (initData != null) {
            InitData overrideData = (InitData) this.formatOverrides.get(initData.typeKey);
            if (overrideData != null) {
                initData = overrideData;
            }
        }
        TimedEntryList timedEntryList = format.entryList;
        TimedEntryList timedEntryListRemoveTransportTimestampId = null;
        if (timedEntryList != null) {
            // Drops the transport stream timestamp entry, if present
            TimedEntry[] entries = timedEntryList.entries;
            // The scan leaves i at the first matching entry, or -1 when none matches, so at most
            // one entry is removed.
            int length = entries.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                TimedEntry entry = entries[i];
                if ((entry instanceof IdentifiedEntry) && "com.apple.streaming.transportStreamTimestamp".equals(((IdentifiedEntry) entry).identifier)) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                // A list whose only entry is the timestamp becomes null, not an empty list.
                if (length == 1) {
                    timedEntryListRemoveTransportTimestampId = null;
                } else {
                    TimedEntry[] remaining = new TimedEntry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down by one slot. For length 3
                            // and i = 1, entries 0 and 2 land in slots 0 and 1.
                            remaining[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    timedEntryListRemoveTransportTimestampId = new TimedEntryList(remaining);
                }
                timedEntryList = timedEntryListRemoveTransportTimestampId;
            }
        } else {
            timedEntryList = null;
        }
        // These are reference comparisons. A format is rebuilt only when a different object was
        // chosen, so an unchanged format passes through as the same instance.
        if (initData != format.initData || timedEntryList != format.entryList) {
            TrackFormatBuilder builder = format.buildUpon();
            builder.initData = initData;
            builder.entryList = timedEntryList;
            format = new TrackFormat(builder);
        }
        return super.rewriteRequest(format);
    }
}
