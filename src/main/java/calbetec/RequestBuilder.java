/*
 * Accumulates six optional request fields, plus extensions and unknown fields, and records which
 * were set in bitField: 1 firstValue, 2 secondValue, 4 firstMessage, 8 thirdValue, 16
 * secondMessage, 32 fourthValue. Input arrives through mergeFromStream or mergeFrom, and both
 * funnel into mergeFromMessage. Output leaves through buildPartial, which copies the fields and
 * presence bits into a new RequestMessage. build adds an initialization check, and clone
 * round-trips through buildPartial.
 */
package calbetec;

public final class RequestBuilder extends AbstractMessageBuilder {
    public int bitField;
    public int firstValue;
    public FieldValue firstMessage;
    public int secondValue;
    public FieldValue secondMessage;
    public int thirdValue;
    public int fourthValue;

    @Override
    public final MessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        RequestMessage parsedMessage = null;
        try {
            parsedMessage = new RequestMessage(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ipbe) {
            // Takes whatever the parser read before failing, so the finally block merges those
            // fields before the exception propagates.
            parsedMessage = (RequestMessage) ipbe.unfinishedMessage;
            throw ipbe;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage); // merge even if error
            }
        }
        return this;
    }

    @Override
    public final Object clone() {
        RequestBuilder rb = new RequestBuilder();
        rb.secondMessage = rb.firstMessage = FieldValue.DEFAULT_INSTANCE; // message fields start from the default instance
        // The new builder's bitField is 0, so each set field in the built snapshot is copied in
        // directly rather than combined.
        rb.mergeFromMessage(buildPartial());
        return rb;
    }

    @Override
    public final AbstractMessage build () {
        RequestMessage result = buildPartial();
        // Only build rejects an uninitialized message; buildPartial returns it without this check.
        if (!result.isInitialized()) {
            throw new IllegalEnumException();
        } else {
            return result;
        }
    }

    public final RequestMessage buildPartial() {
        RequestMessage result = new RequestMessage(this);
        int _bf = bitField;
        // Every value is copied whatever its bit, but only bits 1 through 32 pass into the result;
        // for example, bitField 69 (64+4+1) yields result.bitField 5.
        int to_bf = 0;
        if ((_bf & 1) == 1) {
            to_bf |= 1;
        }
        result.firstValue = firstValue;
        if ((_bf & 2) == 2) {
            to_bf |= 2;
        }
        result.secondValue = secondValue;
        if ((_bf & 4) == 4) {
            to_bf |= 4;
        }
        result.firstMessage = firstMessage;
        if ((_bf & 8) == 8) {
            to_bf |= 8;
        }
        result.thirdValue = thirdValue;
        if ((_bf & 16) == 16) {
            to_bf |= 16;
        }
        result.secondMessage = secondMessage;
        if ((_bf & 32) == 32) {
            to_bf |= 32;
        }
        result.fourthValue = fourthValue;
        result.bitField = to_bf;
        return result;
    }

    @Override
    public final MessageBuilder mergeFrom(final AbstractMessage msg) {
        mergeFromMessage((RequestMessage)msg);
        return this;
    }

    public final void mergeFromMessage(RequestMessage msg) {
        // Merging the shared empty instance changes nothing, including extensions and unknown
        // fields.
        if (msg == RequestMessage.EMPTY_INSTANCE)
            return;
        if(((msg.bitField & 1) == 1)) {
            bitField |= 1;
            firstValue = msg.firstValue;
        }
        if(((msg.bitField & 2) == 2)) {
            bitField |= 2;
            secondValue = msg.secondValue;
        }
        if(((msg.bitField & 4) == 4)) {
            FieldValue value = msg.firstMessage;
            // An incoming message field is merged into the current one only if that field is
            // already set and is not the default instance; otherwise it replaces it. Scalar fields
            // are always overwritten.
            if (((bitField & 4) == 4) && firstMessage != FieldValue.DEFAULT_INSTANCE) {
                FieldValueBuilder newValue = FieldValue.toBuilder(firstMessage);
                newValue.mergeFrom(value);
                value = newValue.buildPartial();
            }
            firstMessage = value;
            bitField |= 4;
        }
        if(((msg.bitField & 8) == 8)) {
            bitField |= 8;
            thirdValue = msg.thirdValue;
        }
        if(((msg.bitField & 16) == 16)) {
            FieldValue value = msg.secondMessage;
            // Same merge-or-replace rule, under bit 16.
            if (((bitField & 16) == 16) && secondMessage != FieldValue.DEFAULT_INSTANCE) {
                FieldValueBuilder newValue = FieldValue.toBuilder(secondMessage);
                newValue.mergeFrom(value);
                value = newValue.buildPartial();
            }
            secondMessage = value;
            bitField |= 16;
        }
        if(((msg.bitField & 32) == 32)) {
            bitField |= 32;
            fourthValue = msg.fourthValue;
        }
        // Extensions and unknown fields are combined after all known fields.
        mergeExtensions(msg);
        unknownFields = unknownFields.mergeUnknownFields(msg.unknownFields);
    }
}
