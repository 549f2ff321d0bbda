package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Record2; bits 0x1, 0x2, 0x4 and 0x8 of presenceBits mark fields 1, 2, 6 and 3 as set,
 * as in the message. Bits 0x10 and 0x20 mean the lists of fields 4 and 5 are this builder's own
 * copies it may add to.
 */
public final class Builder extends MessageBuilder {
    public int presenceBits;
    public int rangeStart_;
    public int rangeEnd_;
    public Object stringValue_;
    public ClassIdMode operation_;
    public List<Integer> predefinedIndices_;
    public List<Integer> replacementIndices_;
    /** The unknown fields, typed as the message keeps them. */
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    /**
     * A builder holding the defaults of Record2.
     */
    public static Builder create() {
        Builder builder = new Builder();
        builder.rangeStart_ = 1;
        builder.rangeEnd_ = 0;
        builder.stringValue_ = "";
        builder.operation_ = ClassIdMode.NONE;
        builder.predefinedIndices_ = Collections.emptyList();
        builder.replacementIndices_ = Collections.emptyList();
        return builder;
    }

    /**
     * Takes the fields set in other; list items are appended. Merging the default instance
     * changes nothing.
     */
    public Builder mergeFrom(Record2 other) {
        if (other == Record2.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.presenceBits & 0x1) == 0x1) {
            this.rangeStart_ = other.rangeStart_;
            this.presenceBits |= 0x1;
        }
        if ((other.presenceBits & 0x2) == 0x2) {
            this.rangeEnd_ = other.rangeEnd_;
            this.presenceBits |= 0x2;
        }
        if ((other.presenceBits & 0x8) == 0x8) {
            this.operation_ = other.operation_;
            this.presenceBits |= 0x8;
        }
        if (!other.predefinedIndices_.isEmpty()) {
            if ((this.presenceBits & 0x10) != 0x10) {
                this.predefinedIndices_ = new ArrayList<>(this.predefinedIndices_);
                this.presenceBits |= 0x10;
            }
            this.predefinedIndices_.addAll(other.predefinedIndices_);
        }
        if (!other.replacementIndices_.isEmpty()) {
            if ((this.presenceBits & 0x20) != 0x20) {
                this.replacementIndices_ = new ArrayList<>(this.replacementIndices_);
                this.presenceBits |= 0x20;
            }
            this.replacementIndices_.addAll(other.replacementIndices_);
        }
        if ((other.presenceBits & 0x4) == 0x4) {
            this.stringValue_ = other.stringValue_;
            this.presenceBits |= 0x4;
        }
        if (other.unknownFields.size() > 0) {
            byte[] joined = new byte[this.unknownFields.size() + other.unknownFields.size()];
            System.arraycopy(this.unknownFields.internalArray(), 0, joined, 0, this.unknownFields.size());
            System.arraycopy(other.unknownFields.internalArray(), 0, joined, this.unknownFields.size(), other.unknownFields.size());
            this.unknownFields = new ByteSequence(joined);
        }
        return this;
    }

    /**
     * The message of the values set so far. The lists are frozen and shared with it, so the next
     * merge copies them first.
     */
    @Override
    public Record2 buildPartial() {
        Record2 result = new Record2(this);
        result.presenceBits = this.presenceBits & 0xf;
        result.rangeStart_ = this.rangeStart_;
        result.rangeEnd_ = this.rangeEnd_;
        result.stringValue_ = this.stringValue_;
        result.operation_ = this.operation_;
        if ((this.presenceBits & 0x10) == 0x10) {
            this.predefinedIndices_ = Collections.unmodifiableList(this.predefinedIndices_);
            this.presenceBits &= ~0x10;
        }
        result.predefinedIndices_ = this.predefinedIndices_;
        if ((this.presenceBits & 0x20) == 0x20) {
            this.replacementIndices_ = Collections.unmodifiableList(this.replacementIndices_);
            this.presenceBits &= ~0x20;
        }
        result.replacementIndices_ = this.replacementIndices_;
        return result;
    }
}
