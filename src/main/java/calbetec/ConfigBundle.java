/*
 * Immutable holder of a header, metadata, name, a frozen entry list and four further lists, all
 * set once in the constructor.
 */
package calbetec;

import java.util.ArrayList;

public final class ConfigBundle {

    public final ConfigHeader header;
    public final ConfigMetadata metadata;
    public final String name;

    public final FrozenList entries;
    public final ArrayList primaryList;
    public final ArrayList secondaryList;
    public final ArrayList tertiaryList;
    public final ArrayList quaternaryList;

    public ConfigBundle(ConfigHeader header, ArrayList entries, ConfigMetadata metadata, String name, ArrayList primaryList, ArrayList secondaryList, ArrayList arg3, ArrayList arg4) {
        super();
        this.header = header;
        // Only entries goes through FrozenList.copyOf; the four other lists are kept as the very
        // ArrayList objects passed in, so later changes by the caller show through them.
        this.entries = FrozenList.copyOf(entries);
        this.metadata = metadata;
        this.name = name;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = arg3;
        this.quaternaryList = arg4;
    }
}
