/*
 * Holds a protocol-buffer message whose only known field is a repeated field 1 of ItemMessage
 * entries; any other field is kept as unknown fields. The stream constructor parses it, and
 * getSerializedSize and writeTo encode it back. Size and initialization results are cached in memo
 * fields that start at -1, so the instance is treated as fixed once built. Builders start from an
 * empty list, and toBuilder then merges this message in.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends AbstractMessage {

    public static final MessageParser PARSER = new MessageParser(10);

    /**
     * Shared empty instance; the static block below gives it the immutable empty list.
     */
    public static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        itemListMessage.items = Collections.emptyList();
    }

    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 means the size has not been computed yet; any real size is zero or more.
     */
    public int memoizedSerializedSize = -1;
    public List items;
    public final UnknownFieldSet unknownFields;

    public ItemListMessage(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage() {
        this.unknownFields = UnknownFieldSet.unknownFields;
    }

    /**
     * Reads tags until input ends, collecting field 1 items and passing other fields to skipField,
     * which writes them into the unknown-field builder. On failure the partly filled message is
     * attached to the thrown exception.
     */
    public ItemListMessage(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        try {
            items = Collections.emptyList();
            UnknownFieldBuilder unknownFieldBuilder = new UnknownFieldBuilder();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(unknownFieldBuilder, 1);
            boolean done = false;
            // Records whether items has been replaced by a private ArrayList; until the first item
            // arrives it stays the shared empty list, which cannot be added to.
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // readTag yields 0 at end of input, which ends the loop; skipField
                        // returning false also ends it.
                        if (tag != 0) {
                            // Field 1, length-delimited: one list item
                            if (tag == 10) {
                                if (!itemsMutable) {
                                    items = new ArrayList();
                                    itemsMutable = true;
                                }
                                items.add(codedInputStream.readMessage(ItemMessage.PARSER,
                                        extensionRegistryLite));
                                continue;
                            }
                            if (codedInputStream.skipField(tag, codedOutputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                ioException.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen and the unknown fields are built before
                    // rethrowing, so the message attached to the exception is complete.
                    if (itemsMutable) {
                        items = Collections.unmodifiableList(items);
                    }
                    try {
                        codedOutputStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldBuilder.build();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                items = Collections.unmodifiableList(items);
            }
            try {
                codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldBuilder.build();
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through sneakyThrow, so any Throwable reaches the caller
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Each item costs a one-byte tag, a varint length and its body: items of 5 and 200 bytes
        // give (1+1+5) + (1+2+200) = 210, plus the unknown field bytes.
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, (ItemMessage) this.items.get(i3));
        }
        i2 += this.unknownFields.size();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // One uninitialized item makes the whole message uninitialized; an empty list counts as
        // initialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilder() {
        ItemListBuilder itemListBuilder = new ItemListBuilder(0);
        itemListBuilder.items = Collections.emptyList();
        return itemListBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ItemListBuilder itemListBuilder = new ItemListBuilder(0);
        itemListBuilder.items = Collections.emptyList();
        itemListBuilder.mergeFrom(this);
        return itemListBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called for its side effect: it fills the memoized sizes before any length prefix is
        // written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (ItemMessage) this.items.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    // Rethrows checked parse failures without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
