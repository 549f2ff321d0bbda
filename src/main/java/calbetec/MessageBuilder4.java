/*
 * Protocol-buffer style builder for ItemsMessage that holds a type and two item lists. It merges
 * other messages or parsed input into them and produces messages with build or buildPartial. In
 * bitField, bit 1 records that type was set, and bits 2 and 4 record that secondaryItems and
 * primaryItems are builder-owned ArrayLists that may be appended to. buildPartial freezes owned
 * lists and clears those bits, so the next merge copies a list before appending to it.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends ExtendableMessageBuilder {
    public int bitField;
    public int type;
    public List primaryItems;
    public List secondaryItems;

    /**
     * New builders start with type 6, both lists empty and no bits set, so the first merge either
     * takes the other message's list or copies before adding.
     */
    public static MessageBuilder4 create() {
        MessageBuilder4 builder = new MessageBuilder4();
        builder.type = 6;
        builder.primaryItems = Collections.EMPTY_LIST;
        builder.secondaryItems = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        ItemsMessage result = this.buildPartial();
        // A partial result that isInitialized reports as incomplete is rejected with
        // IllegalEnumException rather than returned.
        if (!result.isInitialized()) {
            throw new IllegalEnumException();
        }
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ItemsMessage parsedMessage = null;
        try {
            ItemsMessage.PARSER.getClass();
            parsedMessage = new ItemsMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure, the partly parsed message is taken from the exception, so the
            // finally block still merges what was read before the exception propagates.
            parsedMessage = (ItemsMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(AbstractMessage other) {
        mergeFrom((ItemsMessage) other);
        return this;
    }

    public final ItemsMessage buildPartial() {
        ItemsMessage result = new ItemsMessage(this);
        // Only bit 1 carries over to the built message, where it marks that type is present; the
        // list bits stay builder-only.
        int bitsFrom = this.bitField;
        int bitToSet = 0;
        if ((bitsFrom & 0x00000001) == 0x00000001) {
            bitToSet |= 1;
        }
        result.type = this.type;
        if ((bitsFrom & 0x00000002) == 0x00000002) {
            // Wrapping as unmodifiable and clearing bit 2 hands this list to the result; a later
            // merge with items sees bit 2 clear and copies into a fresh ArrayList first.
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.bitField &= ~2;
        }
        result.secondaryItems = this.secondaryItems;
        if ((this.bitField & 0x00000004) == 0x00000004) {
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
            this.bitField &= ~4;
        }
        result.primaryItems = this.primaryItems;
        result.bitField = bitToSet;
        return result;
    }

    // bits 2 and 4 mark the item lists as private mutable copies
    public final void mergeFrom(ItemsMessage other) {
        // The default instance carries nothing, so merging it is a no-op.
        if (other == ItemsMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            int type1 = other.type;
            this.bitField |= 1;
            this.type = type1;
        }
        if (!other.secondaryItems.isEmpty()) {
            // When this list is empty, the other message's list is assigned as is and bit 2 is
            // cleared to mark it not owned. For example, merging [a] into an empty builder takes
            // that list; merging [b] next copies it to a new ArrayList [a] before adding b.
            if (this.secondaryItems.isEmpty()) {
                this.secondaryItems = other.secondaryItems;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.secondaryItems = new ArrayList(this.secondaryItems);
                    this.bitField |= 2;
                }
                this.secondaryItems.addAll(other.secondaryItems);
            }
        }
        if (!other.primaryItems.isEmpty()) {
            if (this.primaryItems.isEmpty()) {
                this.primaryItems = other.primaryItems;
                this.bitField &= ~4;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.primaryItems = new ArrayList(this.primaryItems);
                    this.bitField |= 4;
                }
                this.primaryItems.addAll(other.primaryItems);
            }
        }
        this.mergeExtensionFields(other);
        // Unknown fields accumulate, with the other message's appended after this builder's.
        this.unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // clone goes through buildPartial, which also freezes this builder's owned lists, so both
        // builders copy before their next append.
        MessageBuilder4 result = create();
        result.mergeFrom(this.buildPartial());
        return result;
    }
}
