/*
 * Builds a ConfigMessage in the manner of a protocol-buffer lite builder, with three singular
 * message fields, a repeated items list and a presence bit field. Data arrives through mergeFrom,
 * either parsed from a CodedInputStream or taken from another message, and both paths end in
 * mergeValue, which merges nested messages field by field and appends items. buildPartial copies
 * the fields into a new message without validation, and build also requires isInitialized. Bit
 * 0x08 records that items is a mutable list owned by this builder. buildPartial freezes that list
 * and releases ownership, so a later append first copies it instead of altering a message that was
 * already built.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder5 extends AbstractMessageBuilder {
    /**
     * Bits 0x01, 0x02 and 0x04 mark options, settings and hooks as set, and bit 0x08 marks items
     * as a mutable list that only this builder holds.
     */
    public int bitField;
    public ByteStringListMessage options;
    public ItemList2 settings;
    public HookSet hooks;
    public List items;

    public MessageBuilder5() {
    }

    /**
     * Every field starts at its default instance or the shared empty list, so no field is null and
     * mergeValue can test for defaults by identity.
     */
    public static MessageBuilder5 newBuilder() {
        MessageBuilder5 builder = new MessageBuilder5();
        builder.options = ByteStringListMessage.DEFAULT_INSTANCE;
        builder.settings = ItemList2.DEFAULT_INSTANCE;
        builder.hooks = HookSet.DEFAULT_INSTANCE;
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageLite build() {
        ConfigMessage partial = buildPartial();
        // An uninitialized result is never returned from build; it throws instead, whereas
        // buildPartial would hand the same message back.
        if (partial.isInitialized()) {
            return partial;
        }
        throw new IllegalEnumException();
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        ConfigMessage parsedMessage = null;
        try {
            ConfigMessage.PARSER.getClass();
            parsedMessage = new ConfigMessage(input, extensionRegistry);
            return this;
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure the partly read message is taken from the exception, so the
            // finally block still merges whatever was read before the exception is rethrown.
            parsedMessage = (ConfigMessage) e.unfinishedMessage;
            throw e;
        } finally {
            // Runs on both success and failure; when no message was produced at all, nothing is
            // merged.
            if (parsedMessage != null) {
                mergeValue(parsedMessage);
            }
        }
    }

    @Override
    public final MessageBuilder mergeFrom(AbstractMessage other) {
        mergeValue((ConfigMessage) other);
        return this;
    }

    public final ConfigMessage buildPartial() {
        ConfigMessage result = new ConfigMessage(this);
        int bits = this.bitField;
        int resultBits = 0;
        // Copies presence bits 0x01 to 0x04 into the result and shares the field references rather
        // than copying the values.
        if ((bits & 0x01) == 0x01) {
            resultBits |= 0x01;
        }
        result.options = this.options;
        if ((bits & 0x02) == 0x02) {
            resultBits |= 0x02;
        }
        result.settings = this.settings;
        if ((bits & 0x04) == 0x04) {
            resultBits |= 0x04;
        }
        result.hooks = this.hooks;
        // Wraps the builder-owned list as read-only and clears only bit 0x08, because -9 is all
        // ones except the 8 bit; for example 0x0F & -9 = 0x07. The message and the builder then
        // share a list that neither of them mutates.
        if ((bits & 0x08) == 0x08) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField = this.bitField & -9;
        }
        result.items = this.items;
        // The result never receives bit 0x08, because resultBits only collects bits 0x01 to 0x04.
        result.bitField = resultBits;
        return result;
    }

    public final void mergeValue(ConfigMessage other) {
        // Merging the default instance is a complete no-op, and that includes unknown fields.
        if (other == ConfigMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 0x01) == 0x01) {
            // Options are combined through a fresh list builder only when both sides have the
            // field set and this builder's value is not the default; otherwise the incoming value
            // replaces it by reference.
            if ((this.bitField & 0x01) == 0x01 && this.options != ByteStringListMessage.DEFAULT_INSTANCE) {
                ItemListBuilder builder = new ItemListBuilder(3);
                builder.items = SegmentArrayList.EMPTY;
                builder.mergeStringList(this.options);
                builder.mergeStringList(other.options);
                this.options = builder.buildStringList();
            } else {
                this.options = other.options;
            }
            this.bitField |= 0x01;
        }
        if ((other.bitField & 0x02) == 0x02) {
            if ((this.bitField & 0x02) == 0x02 && this.settings != ItemList2.DEFAULT_INSTANCE) {
                ItemListBuilder builder = new ItemListBuilder(1);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeItemList(this.settings);
                builder.mergeItemList(other.settings);
                this.settings = builder.buildItemList();
            } else {
                this.settings = other.settings;
            }
            this.bitField |= 0x02;
        }
        if ((other.bitField & 0x04) == 0x04) {
            if ((this.bitField & 0x04) == 0x04 && this.hooks != HookSet.DEFAULT_INSTANCE) {
                HookSetBuilder builder = HookSetBuilder.newBuilder();
                builder.mergeValue(this.hooks);
                builder.mergeValue(other.hooks);
                this.hooks = builder.buildPartial();
            } else {
                this.hooks = other.hooks;
            }
            this.bitField |= 0x04;
        }
        // An empty local list adopts the other message's list by reference, with bit 0x08 cleared
        // so that it is copied before any later append. A non-empty list is copied into an
        // ArrayList once and then extended, so 2 local items plus 3 incoming items give 5, in that
        // order.
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField = this.bitField & -9;
            } else {
                if ((this.bitField & 0x08) != 0x08) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 0x08;
                }
                this.items.addAll(other.items);
            }
        }
        mergeUnknown(other);
        // Unknown fields accumulate by concatenation, with this builder's fields first.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // The copy goes through buildPartial, which releases ownership of items, so the clone and
        // this builder share a read-only items list until one of them appends.
        MessageBuilder5 newBuilder = newBuilder();
        newBuilder.mergeValue(buildPartial());
        return newBuilder;
    }
}
