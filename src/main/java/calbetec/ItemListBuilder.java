/*
 * Builds, parses, merges and copies repeated-item messages while sharing lists between the builder
 * and what it builds. A merge adopts the incoming list when the builder's own list is empty, and
 * otherwise copies its list once into a private list before appending; bit 0 of bitField records
 * whether items is such a private copy. Building freezes a private list and clears the bit, so the
 * built message and later merges never write to the same list. Parsing merges whatever was read,
 * even when the parse fails.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One builder for four list messages, with kind choosing the type for build, parse, merge and
 * clone: 0 ItemListMessage, 1 ItemList2, 2 RecordList, anything else ByteStringListMessage.
 */
public final class ItemListBuilder extends AbstractMessageBuilder implements MessageBuilderBase {

    /**
     * The constructor leaves this null, so it must be given a list before any merge (clone uses an
     * empty one), because merges call isEmpty on it; for the string-list kind it must be a
     * SegmentList.
     */
    public List items;
    /**
     * Bit 0 set means items is a private mutable copy owned by this builder; clearing uses &= -2,
     * which is ~1.
     */
    public int bitField;
    // Selects which of the four message types this builder produces
    public final int kind;

    public ItemListBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Worked case: items holds [a] adopted from an earlier merge (bit 0 clear) and entryList holds
     * [b]; [a] is copied into a new ArrayList, bit 0 is set, and [b] is appended to give [a, b],
     * leaving the adopted list untouched. The default instance is ignored.
     */
    public void mergeEntryList(ItemListMessage entryList) {
        if (entryList != ItemListMessage.DEFAULT_INSTANCE) {
            if (!entryList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // Adopts the incoming list by reference; clearing bit 0 marks it as not owned,
                    // so a later merge copies it before writing.
                    this.items = entryList.items;
                    this.bitField &= -2;
                } else {
                    // Copies only once: after the first copy the bit stays set and further merges
                    // append in place.
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(entryList.items);
                }
            }
            // Unknown fields accumulate even when the incoming item list is empty.
            unknownFields = unknownFields.concat(entryList.unknownFields);
        }
    }

    @Override // calbetec.AbstractMessageBuilder
    public final MessageLite build() {
        // Kinds 0 and 1 throw IllegalEnumException when isInitialized reports false; the other
        // kinds return the result whatever it reports.
        switch (kind) {
            case 0: {
                ItemListMessage result = buildEntryList();
                if (!result.isInitialized()) {
                    throw new IllegalEnumException();
                }
                return result;
            }
            case 1: {
                ItemList2 result = buildItemList();
                if (!result.isInitialized()) {
                    throw new IllegalEnumException();
                }
                return result;
            }
            case 2: {
                RecordList result = buildRecordList();
                result.isInitialized();
                return result;
            }
            default: {
                ByteStringListMessage result = buildStringList();
                result.isInitialized();
                return result;
            }
        }
    }

    @Override
    public final MessageLite buildPartial() {
        switch (kind) {
            case 0:
                return buildEntryList();
            case 1:
                return buildItemList();
            case 2:
                return buildRecordList();
            default:
                return buildStringList();
        }
    }

    @Override // calbetec.AbstractMessageBuilder
    public final AbstractMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        switch (kind) {
            case 0: {
                ItemListMessage parsed = null;
                try {
                    parsed = new ItemListMessage(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is taken from the exception, so the
                    // finally block merges it before the error propagates; if the exception
                    // carries none, nothing is merged.
                    parsed = (ItemListMessage) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeEntryList(parsed);
                    }
                }
                return this;
            }
            case 1: {
                ItemList2 parsed = null;
                try {
                    parsed = new ItemList2(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ItemList2) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeItemList(parsed);
                    }
                }
                return this;
            }
            case 2: {
                RecordList parsed = null;
                try {
                    parsed = new RecordList(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (RecordList) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeRecordList(parsed);
                    }
                }
                return this;
            }
            default: {
                ByteStringListMessage parsed = null;
                try {
                    // This message type is parsed without the extension registry.
                    parsed = new ByteStringListMessage(input);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ByteStringListMessage) e.unfinishedMessage;
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeStringList(parsed);
                    }
                }
                return this;
            }
        }
    }

    @Override // calbetec.AbstractMessageBuilder
    public final AbstractMessageBuilder mergeFromMessage(AbstractMessage message) {
        switch (kind) {
            case 0:
                mergeEntryList((ItemListMessage) message);
                return this;
            case 1:
                mergeItemList((ItemList2) message);
                return this;
            case 2:
                mergeRecordList((RecordList) message);
                return this;
            default:
                mergeStringList((ByteStringListMessage) message);
                return this;
        }
    }

    /**
     * Wrapping a private list as unmodifiable and clearing bit 0 means the next merge copies it
     * instead of appending to the list the built message now shares.
     */
    public ItemList2 buildItemList() {
        ItemList2 result = new ItemList2(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Same hand-over as buildItemList, for the kind-0 message.
     */
    public ItemListMessage buildEntryList() {
        ItemListMessage result = new ItemListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * For this kind, items must be a SegmentList; its getHeader view replaces the owned
     * list.
     */
    public ByteStringListMessage buildStringList() {
        ByteStringListMessage result = new ByteStringListMessage(this);
        // Only a private copy is converted; an adopted list is passed on as it is.
        if ((this.bitField & 1) == 1) {
            this.items = ((SegmentList) this.items).getHeader();
            this.bitField &= -2;
        }
        result.items = (SegmentList) this.items;
        return result;
    }

    /**
     * Same hand-over as buildItemList, for the kind-2 message.
     */
    public RecordList buildRecordList() {
        RecordList result = new RecordList(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * Same adopt-or-copy rules as mergeEntryList, for the kind-1 message.
     */
    public void mergeItemList(ItemList2 itemList) {
        if (itemList != ItemList2.DEFAULT_INSTANCE) {
            if (!itemList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = itemList.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(itemList.items);
                }
            }
            unknownFields = unknownFields.concat(itemList.unknownFields);
        }
    }

    /**
     * Same rules as mergeEntryList, with SegmentArrayList as the private copy.
     */
    public void mergeStringList(ByteStringListMessage stringList) {
        if (stringList != ByteStringListMessage.DEFAULT_INSTANCE) {
            if (!stringList.items.isEmpty()) {
                if (((SegmentList) this.items).isEmpty()) {
                    this.items = stringList.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        // The private copy is a SegmentArrayList built from the current list, so
                        // later appends and the getHeader call in buildStringList work on that
                        // type.
                        this.items = new SegmentArrayList((SegmentList) this.items);
                        this.bitField |= 1;
                    }
                    ((SegmentList) this.items).addAll(stringList.items);
                }
            }
            unknownFields = unknownFields.concat(stringList.unknownFields);
        }
    }

    /**
     * Same adopt-or-copy rules as mergeEntryList, for the kind-2 message.
     */
    public void mergeRecordList(RecordList recordList) {
        if (recordList != RecordList.DEFAULT_INSTANCE) {
            if (!recordList.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = recordList.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(recordList.items);
                }
            }
            unknownFields = unknownFields.concat(recordList.unknownFields);
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0: {
                ItemListBuilder builder = new ItemListBuilder(0);
                // An empty starting list makes the merge adopt the built list instead of copying
                // it.
                builder.items = Collections.EMPTY_LIST;
                builder.mergeEntryList(buildEntryList());
                return builder;
            }
            case 1: {
                ItemListBuilder builder = new ItemListBuilder(1);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeItemList(buildItemList());
                return builder;
            }
            case 2: {
                ItemListBuilder builder = new ItemListBuilder(2);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeRecordList(buildRecordList());
                return builder;
            }
            default: {
                ItemListBuilder builder = new ItemListBuilder(3);
                builder.items = SegmentArrayList.EMPTY;
                builder.mergeStringList(buildStringList());
                return builder;
            }
        }
    }
}
