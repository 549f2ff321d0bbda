package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a ProtoMessage. bitField has the same presence bits as the message: 1 typeCode,
 * 2 sourceCode, 4 primaryItem, 8 primaryFlags, 16 secondaryItem, 32 secondaryFlags.
 */
public final class ProtoMessageBuilder extends MessageBuilder {
    public int bitField;
    public int typeCode = 6;
    public int sourceCode;
    public List items = new ArrayList();
    public FieldValue primaryItem = FieldValue.DEFAULT_INSTANCE;
    public int primaryFlags;
    public FieldValue secondaryItem = FieldValue.DEFAULT_INSTANCE;
    public int secondaryFlags;
    public List extraItems = new ArrayList();
    public List extraValues = new ArrayList();

    public static ProtoMessageBuilder create() {
        return new ProtoMessageBuilder();
    }

    /**
     * Takes the fields other has set; repeated fields are appended, set messages merged.
     */
    public ProtoMessageBuilder mergeFrom(ProtoMessage other) {
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if ((other.bitField & 1) == 1) {
            this.typeCode = other.typeCode;
            this.bitField |= 1;
        }
        if ((other.bitField & 2) == 2) {
            this.sourceCode = other.sourceCode;
            this.bitField |= 2;
        }
        this.items.addAll(other.items);
        if ((other.bitField & 4) == 4) {
            this.primaryItem = (this.bitField & 4) == 4 ? FieldValue.newBuilder(this.primaryItem).mergeFrom(other.primaryItem).buildPartial() : other.primaryItem;
            this.bitField |= 4;
        }
        if ((other.bitField & 8) == 8) {
            this.primaryFlags = other.primaryFlags;
            this.bitField |= 8;
        }
        if ((other.bitField & 16) == 16) {
            this.secondaryItem = (this.bitField & 16) == 16 ? FieldValue.newBuilder(this.secondaryItem).mergeFrom(other.secondaryItem).buildPartial() : other.secondaryItem;
            this.bitField |= 16;
        }
        if ((other.bitField & 32) == 32) {
            this.secondaryFlags = other.secondaryFlags;
            this.bitField |= 32;
        }
        this.extraItems.addAll(other.extraItems);
        this.extraValues.addAll(other.extraValues);
        mergeUnknownFields(other.unknownFields);
        return this;
    }

    @Override
    public ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        message.bitField = this.bitField;
        message.typeCode = this.typeCode;
        message.sourceCode = this.sourceCode;
        message.items = Collections.unmodifiableList(new ArrayList(this.items));
        message.primaryItem = this.primaryItem;
        message.primaryFlags = this.primaryFlags;
        message.secondaryItem = this.secondaryItem;
        message.secondaryFlags = this.secondaryFlags;
        message.extraItems = Collections.unmodifiableList(new ArrayList(this.extraItems));
        message.extraValues = Collections.unmodifiableList(new ArrayList(this.extraValues));
        return message;
    }
}
