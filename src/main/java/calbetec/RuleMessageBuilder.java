package calbetec;

/**
 * Builder of RuleMessage; bits 0x1, 0x2 and 0x4 of bitField0 mark action, nested and number as
 * set, as in the message.
 */
public final class RuleMessageBuilder extends AbstractMessageBuilder {
    public int bitField0;
    public CallCategory action;
    public FieldValue nested;
    public int number;

    /**
     * A builder holding the defaults of RuleMessage.
     */
    public static RuleMessageBuilder create() {
        RuleMessageBuilder builder = new RuleMessageBuilder();
        builder.action = CallCategory.INV;
        builder.nested = FieldValue.DEFAULT_INSTANCE;
        builder.number = 0;
        return builder;
    }

    /**
     * Takes the fields set in message; a nested message set on both sides is merged. Merging the
     * default instance changes nothing.
     */
    @Override
    public AbstractMessageBuilder mergeFromMessage(AbstractMessage message) {
        RuleMessage other = (RuleMessage) message;
        if (other == RuleMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField0 & 0x1) == 0x1) {
            this.action = other.action;
            this.bitField0 |= 0x1;
        }
        if ((other.bitField0 & 0x2) == 0x2) {
            if ((this.bitField0 & 0x2) == 0x2 && this.nested != FieldValue.DEFAULT_INSTANCE) {
                this.nested = FieldValue.newBuilder(this.nested).mergeFrom(other.nested).buildPartial();
            } else {
                this.nested = other.nested;
            }
            this.bitField0 |= 0x2;
        }
        if ((other.bitField0 & 0x4) == 0x4) {
            this.number = other.number;
            this.bitField0 |= 0x4;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public RuleMessage buildPartial() {
        RuleMessage result = new RuleMessage(this);
        result.bitField0 = this.bitField0;
        result.action = this.action;
        result.nested = this.nested;
        result.number = this.number;
        return result;
    }
}
