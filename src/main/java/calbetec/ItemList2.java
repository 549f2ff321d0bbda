/*
 * A message holding a repeated list of ItemMessage entries under field 1 plus unknown fields,
 * following the protocol buffers message pattern. The parsing constructor fills items from a
 * CodedInputStream, while newBuilderForType and toBuilder supply builders. getSerializedSize and
 * writeTo turn the message back into bytes. Size and initialization results are cached in memo
 * fields after the first computation. items is left unmodifiable once parsing ends, so those
 * cached results stay valid.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends AbstractMessage {
    public static final Parser PARSER = new Parser(18);
    public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
    /**
     * Cached check result: -1 means not yet checked, 0 means not initialized and 1 means
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;
    public List items;

    static {
        // The no-argument constructor leaves items unset, so the default instance gets its empty
        // list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ItemList2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override // calbetec.AbstractMessage
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // Once computed, the size is reused on every call, so items must not change after the
        // first call.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            // computeMessageSize counts the field-1 tag, the length prefix and the nested
            // message's bytes.
            i2 += CodedOutputStream.computeMessageSize(1, (ItemMessage) this.items.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override // calbetec.AbstractMessage
    public final MessageBuilder newBuilderForType() {
        ItemListBuilder barrierDispatcher2 = new ItemListBuilder(1);
        barrierDispatcher2.items = Collections.EMPTY_LIST;
        return barrierDispatcher2;
    }

    @Override // calbetec.AbstractMessage
    public final MessageBuilder toBuilder() {
        ItemListBuilder barrierDispatcher2 = new ItemListBuilder(1);
        barrierDispatcher2.items = Collections.EMPTY_LIST;
        barrierDispatcher2.mergeFrom(this);
        return barrierDispatcher2;
    }

    @Override // calbetec.AbstractMessage
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called to fill memoizedSize before any bytes are written; the returned size is not
        // needed here.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (ItemMessage) this.items.get(i));
        }
        // Unknown fields are written after the items, so fields this message did not recognise
        // survive a round trip.
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override // calbetec.AbstractMessage
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != 1) {
            if (b == 0) {
                return false;
            }
            // In the unchecked state every item is tested. The first item that is not initialized
            // caches 0, so later calls return false without rechecking.
            for (int i = 0; i < this.items.size(); i++) {
                if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return true;
    }

    public ItemList2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Checked parse errors are passed on unchanged through rethrow().
        try {
            // items starts as the immutable empty list and is only replaced by an ArrayList when
            // the first field-1 entry arrives. mutable records that switch so the list can be
            // frozen at the end.
            this.items = Collections.EMPTY_LIST;
            UnknownFieldBuilder barrierDispatcher = new UnknownFieldBuilder();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(barrierDispatcher, 1);
            boolean done = false;
            boolean mutable = false;
            while (!done) {
                try {
                    try {
                        // Lets the handlers below see the checked exception type.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = codedInputStream.readTag();
                        // Tag 0 means the input is exhausted and ends the loop.
                        if (readTag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10.
                            if (readTag == 10) {
                                if (!mutable) {
                                    this.items = new ArrayList();
                                    mutable = true;
                                }
                                this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // skipField copies an unrecognised field into the unknown-field stream
                            // and returns true. A false result, for example on an end-group tag,
                            // ends parsing just as tag 0 does.
                            if (codedInputStream.skipField(readTag, newInstance)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message rides along on the exception so callers can
                        // inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    // On any failure the state is still completed: items is frozen and
                    // unknownFields is built before the exception continues upward.
                    if (mutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        newInstance.flush();
                    } catch (IOException unused) {
                    } finally {
                        // unknownFields is assigned even if flush throws IOException, which is
                        // ignored just above.
                        this.unknownFields = barrierDispatcher.build();
                    }
                    throw e;
                }
            }
            if (mutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                newInstance.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = barrierDispatcher.build();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ItemList2(ItemListBuilder barrierDispatcher) {
        this.unknownFields = barrierDispatcher.unknownFields;
    }

    /**
     * The unchecked cast lets a checked Throwable pass without wrapping. The RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
