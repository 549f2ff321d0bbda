package calbetec;

/**
 * Builder of IntPairMessage (kind 0, the only one); bits 1 and 2 of bitField0 mark value1 and
 * value2 as set, as in the message.
 */
public final class IntPairBuilder extends MessageBuilder {
    public final int kind;
    public int bitField0;
    public int value1;
    public int value2;
    /** The unknown fields, typed as the message keeps them. */
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    public IntPairBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Takes the fields set in other. Merging the default instance changes nothing.
     */
    public IntPairBuilder mergeFrom(IntPairMessage other) {
        if (other == IntPairMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField0 & 1) == 1) {
            this.value1 = other.value1;
            this.bitField0 |= 1;
        }
        if ((other.bitField0 & 2) == 2) {
            this.value2 = other.value2;
            this.bitField0 |= 2;
        }
        if (other.unknownFields.size() > 0) {
            byte[] joined = new byte[this.unknownFields.size() + other.unknownFields.size()];
            System.arraycopy(this.unknownFields.internalArray(), 0, joined, 0, this.unknownFields.size());
            System.arraycopy(other.unknownFields.internalArray(), 0, joined, this.unknownFields.size(), other.unknownFields.size());
            this.unknownFields = new ByteBlock(joined);
        }
        return this;
    }

    @Override
    public IntPairMessage buildPartial() {
        IntPairMessage result = new IntPairMessage(this);
        result.bitField0 = this.bitField0;
        result.value1 = this.value1;
        result.value2 = this.value2;
        return result;
    }
}
