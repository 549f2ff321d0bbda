/*
 * Accumulates the fields of a QueryMessage, merges other messages or parsed bytes into them, and
 * builds new messages. One bitField records which scalar and sub-message fields were set and, for
 * each list, whether the builder owns a private mutable copy. mergeFrom sets presence bits and
 * shares, copies or appends lists. buildPartial freezes owned lists, hands them to the result and
 * maps builder bits onto the message's narrower layout. build also rejects an uninitialized
 * result.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends ExtendableMessageBuilder {
    public int sortOrder;
    public int limit;
    public int count;
    public int entries;
    public int version;
    /**
     * Builder bit layout: 1 sortOrder, 2 limit, 4 count, 8 state, 16 entries, 32 items owned, 64
     * mode, 128 version, 256 tags owned, 512 labels owned, 1024 extras owned, 2048 filter, 4096
     * rules owned, 8192 policy.
     */
    public int bitField;
    public StateMessage state;
    public StateMessage mode;
    public FilterMessage filter;
    public List items;
    public List tags;
    public List labels;
    public List extras;
    public List rules;
    public ItemListMessage policy;

    public static MessageBuilder3 create() {
        // bitField stays 0, so no field counts as set, although sortOrder and limit hold 6. Lists
        // start as the shared immutable empty list and are copied before anything is appended.
        MessageBuilder3 builder = new MessageBuilder3();
        builder.sortOrder = 6;
        builder.limit = 6;
        builder.state = StateMessage.DEFAULT_INSTANCE;
        builder.items = Collections.emptyList();
        builder.mode = StateMessage.DEFAULT_INSTANCE;
        builder.tags = Collections.emptyList();
        builder.labels = Collections.emptyList();
        builder.extras = Collections.emptyList();
        builder.filter = FilterMessage.DEFAULT_INSTANCE;
        builder.rules = Collections.emptyList();
        builder.policy = ItemListMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        QueryMessage message = buildPartial();
        // Throws instead of returning when isInitialized reports false; buildPartial skips this
        // check.
        if (!message.isInitialized()) {
            throw new IllegalEnumException();
        }
        return message;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        QueryMessage parsed = null;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            QueryMessage.PARSER.getClass();
            // The whole message is parsed from the stream before anything is merged into this
            // builder.
            parsed = new QueryMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (QueryMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // On success the parsed message is merged. On failure the partial message from the
            // exception, if any, is merged before the exception continues to the caller.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(AbstractMessage other) {
        // Any message that is not a QueryMessage makes this cast throw ClassCastException.
        mergeFrom((QueryMessage) other);
        return this;
    }

    // Copies the fields into a new message and maps the builder's presence bits onto the message's.
    public final QueryMessage buildPartial() {
        QueryMessage result = new QueryMessage(this);
        int from = this.bitField;
        // to starts as message bit 1 and is cleared unless builder bit 1 is set. The following
        // lines map each presence bit in turn. Example: builder bits 64|2048 = 2112 (mode, filter)
        // become message bits 32|128 = 160.
        int to = 1;
        if ((from & 1) != 1) to = 0;
        result.sortOrder = this.sortOrder;
        if ((from & 2) == 2) to |= 2;
        result.limit = this.limit;
        if ((from & 4) == 4) to |= 4;
        result.count = this.count;
        if ((from & 8) == 8) to |= 8;
        result.state = this.state;
        if ((from & 16) == 16) to |= 16;
        result.entries = this.entries;
        // An owned list is wrapped unmodifiable and its ownership bit is cleared. The builder and
        // the new message then share one read-only list, and any later merge must copy it before
        // appending.
        if ((from & 32) == 32) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -33;
        }
        result.items = this.items;
        if ((from & 64) == 64) to |= 32;
        result.mode = this.mode;
        if ((from & 128) == 128) to |= 64;
        result.version = this.version;
        if ((this.bitField & 256) == 256) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -257;
        }
        result.tags = this.tags;
        if ((this.bitField & 512) == 512) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= -513;
        }
        result.labels = this.labels;
        if ((this.bitField & 1024) == 1024) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -1025;
        }
        result.extras = this.extras;
        if ((from & 2048) == 2048) to |= 128;
        result.filter = this.filter;
        if ((this.bitField & 4096) == 4096) {
            this.rules = Collections.unmodifiableList(this.rules);
            this.bitField &= -4097;
        }
        result.rules = this.rules;
        if ((from & 8192) == 8192) to |= 256;
        result.policy = this.policy;
        // Only presence bits reach the message; the list ownership bits stay in the builder.
        result.bitField = to;
        return result;
    }

    public final void mergeFrom(QueryMessage other) {
        // Merging the default instance changes nothing, including extensions and unknown fields.
        if (other == QueryMessage.DEFAULT_INSTANCE) return;

        if ((other.bitField & 1) == 1) {
            this.bitField |= 1;
            this.sortOrder = other.sortOrder;
        }
        if ((other.bitField & 2) == 2) {
            this.bitField |= 2;
            this.limit = other.limit;
        }
        if ((other.bitField & 4) == 4) {
            this.bitField |= 4;
            this.count = other.count;
        }
        // If this builder already holds a set, non-default state, the incoming state is merged
        // into a copy of it. Otherwise the incoming state replaces it.
        if ((other.bitField & 8) == 8) {
            StateMessage value = other.state;
            if ((this.bitField & 8) == 8 && this.state != StateMessage.DEFAULT_INSTANCE) {
                StateMessageBuilder builder = StateMessage.newBuilder(this.state);
                builder.mergeFrom(value);
                value = builder.buildPartial();
            }
            this.state = value;
            this.bitField |= 8;
        }
        if ((other.bitField & 16) == 16) {
            this.bitField |= 16;
            this.entries = other.entries;
        }
        // List merge. Example: with items empty and other.items [a], the builder shares other's
        // list and clears bit 32. Merging [b] next copies [a] into a new ArrayList, sets bit 32
        // and appends, giving [a, b].
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -33;
            } else {
                if ((this.bitField & 32) != 32) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 32;
                }
                this.items.addAll(other.items);
            }
        }
        // Message bit 32 marks mode, which is builder bit 64; from here on the two layouts
        // diverge.
        if ((other.bitField & 32) == 32) {
            StateMessage value = other.mode;
            if ((this.bitField & 64) == 64 && this.mode != StateMessage.DEFAULT_INSTANCE) {
                StateMessageBuilder builder = StateMessage.newBuilder(this.mode);
                builder.mergeFrom(value);
                value = builder.buildPartial();
            }
            this.mode = value;
            this.bitField |= 64;
        }
        // Message bit 64 (version) maps to builder bit 128.
        if ((other.bitField & 64) == 64) {
            this.bitField |= 128;
            this.version = other.version;
        }
        if (!other.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.tags;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 256;
                }
                this.tags.addAll(other.tags);
            }
        }
        if (!other.labels.isEmpty()) {
            if (this.labels.isEmpty()) {
                this.labels = other.labels;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.labels = new ArrayList(this.labels);
                    this.bitField |= 512;
                }
                this.labels.addAll(other.labels);
            }
        }
        if (!other.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = other.extras;
                this.bitField &= -1025;
            } else {
                if ((this.bitField & 1024) != 1024) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 1024;
                }
                this.extras.addAll(other.extras);
            }
        }
        // Message bit 128 (filter) maps to builder bit 2048, and it merges like state.
        if ((other.bitField & 128) == 128) {
            FilterMessage value = other.filter;
            if ((this.bitField & 2048) == 2048 && this.filter != FilterMessage.DEFAULT_INSTANCE) {
                FilterMessageBuilder builder = FilterMessage.newBuilder(this.filter);
                builder.mergeFrom(value);
                value = builder.buildPartial();
            }
            this.filter = value;
            this.bitField |= 2048;
        }
        if (!other.rules.isEmpty()) {
            if (this.rules.isEmpty()) {
                this.rules = other.rules;
                this.bitField &= -4097;
            } else {
                if ((this.bitField & 4096) != 4096) {
                    this.rules = new ArrayList(this.rules);
                    this.bitField |= 4096;
                }
                this.rules.addAll(other.rules);
            }
        }
        // Message bit 256 (policy) maps to builder bit 8192. An existing non-default policy is
        // merged by feeding the current value and then the incoming one into a fresh
        // ItemListBuilder.
        if ((other.bitField & 256) == 256) {
            ItemListMessage value = other.policy;
            if ((this.bitField & 8192) == 8192 && this.policy != ItemListMessage.DEFAULT_INSTANCE) {
                ItemListBuilder builder = new ItemListBuilder(0);
                builder.items = Collections.emptyList();
                builder.mergeFrom(this.policy);
                builder.mergeFrom(value);
                value = builder.buildEntryList();
            }
            this.policy = value;
            this.bitField |= 8192;
        }
        // Extensions and unknown fields are appended after the known fields, so unknown fields
        // from both messages are kept.
        mergeExtensionFields(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists as a side effect. The clone then shares
        // those read-only lists without ownership bits, so each builder copies before it appends.
        MessageBuilder3 builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
