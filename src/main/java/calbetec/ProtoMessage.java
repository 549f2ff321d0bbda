/*
 * Protocol-buffer-style message with int32 fields 1, 2, 5 and 7, nested messages in fields 3, 4, 6
 * and 8, a repeated int32 field 31, extensions and preserved unknown bytes. bitField records which
 * optional fields are present and gates both getSerializedSize and writeTo, which visit fields in
 * the same order so the computed size matches the written bytes. The stream constructor fills
 * fields from wire tags, keeps unrecognised ones in unknownFields, and freezes each list it built
 * before returning or throwing. Size and initialization results are cached, so fields are expected
 * to stay unchanged once either is read.
 */
package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends RecordBase {

    public static final ProtoParser PARSER = new ProtoParser(23);
	public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSize = -1;
	
    public final ByteString unknownFields;
    /**
     * Presence bits: 1 typeCode, 2 sourceCode, 4 primaryItem, 8 primaryFlags, 16 secondaryItem, 32
     * secondaryFlags; the repeated fields have no bit and count as present when non-empty.
     */
    public int bitField;
    public int typeCode;
    public int sourceCode;
    public List items;
    public FieldValue primaryItem;
    public int primaryFlags;
    public FieldValue secondaryItem;
    public int secondaryFlags;
    public List extraItems;
    public List extraValues;

    static {
    	// The shared default keeps bitField at 0, so none of its optional fields counts as set
    	// even though default values are filled in.
    	DEFAULT_INSTANCE = new ProtoMessage();
    	DEFAULT_INSTANCE.typeCode = 6;
    	DEFAULT_INSTANCE.sourceCode = 0;
    	DEFAULT_INSTANCE.items = (List) Collections.EMPTY_LIST;
    	DEFAULT_INSTANCE.primaryItem = FieldValue.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.primaryFlags = 0;
        DEFAULT_INSTANCE.secondaryItem = FieldValue.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondaryFlags = 0;
        DEFAULT_INSTANCE.extraItems = (List) Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.extraValues = (List) Collections.EMPTY_LIST;
    }

    public ProtoMessage(ProtoMessageBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder toBuilder() {
    	// A fresh builder with this message's contents merged into it.
    	ProtoMessageBuilder defautBuilder = ProtoMessageBuilder.create();
    	defautBuilder.mergeFrom(this);
    	
        return defautBuilder;
    }

    @Override
    public final int getSerializedSize() {
        int result = 0;
        
        // Once stored, the size is returned without recomputing, so later changes to the public
        // fields are not reflected.
        if (this.memoizedSize != -1) {
            result = this.memoizedSize;
        }
        else {
        	int serialized_size = ((this.bitField & 1) == 1) ? CodedOutputStream.computeInt32Size(1, this.typeCode) : 0;
        	if((bitField & 2) == 2) {
        		serialized_size = serialized_size + (CodedOutputStream.computeInt32Size(2, this.sourceCode));
        	}
        	int i = 0;
        	// Repeated messages are sized one by one, each with tag 3 and its own length prefix.
        	while ( i < items.size()) {
        		serialized_size = serialized_size + (CodedOutputStream.computeMessageSize(3, (MessageLite) (items.get(i))));
        		i++;
        	}
        	if((bitField & 4) == 4) {
        		serialized_size = serialized_size + (CodedOutputStream.computeMessageSize(4, primaryItem));
        	}
        	if((bitField & 8) == 8) {
        		serialized_size = serialized_size + (CodedOutputStream.computeInt32Size(5, primaryFlags));
        	}
        	if((bitField & 16) == 16) {
        		serialized_size = serialized_size + (CodedOutputStream.computeMessageSize(6, secondaryItem));
        	}
        	if((bitField & 32) == 32) {
        		serialized_size = serialized_size + (CodedOutputStream.computeInt32Size(7, secondaryFlags));
        	}
        	i = 0;
        	while ( i < extraItems.size()) {
        		serialized_size = serialized_size + (CodedOutputStream.computeMessageSize(8,  (MessageLite) extraItems.get(i)));
        		i++;
        	}
        	int dataSize = 0;
        	i = 0;
    		while ( i < extraValues.size()) {
    			// Tag 248 is field 31 with the varint wire type; being above 127 it takes two
    			// varint bytes, which is why only the payload is sized here and 2 bytes per value
    			// are added below.
    			dataSize = dataSize + (CodedOutputStream.computeInt32SizeNoTag((Integer) extraValues.get(i)));
    			i++;
    		}
    		// each repeated value also carries a two-byte tag
    		serialized_size = serialized_size + (dataSize + (2 * extraValues.size()));
    		// Extensions and then the raw unknown bytes come after every known field, the same
    		// order writeTo uses.
    		serialized_size = serialized_size + (extensionsSerializedSize());
        	 
        	 serialized_size = serialized_size + unknownFields.size();
            this.memoizedSize = serialized_size;
            result = serialized_size; 
        }

        return result; 
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // The result is discarded; the call makes sure memoizedSize is filled before any bytes are
        // written.
        getSerializedSize();
        
        // Created before the known fields but used only after field 31, so extensions land after
        // every regular field.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);

        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeInt32(1, this.typeCode);
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeInt32(2, this.sourceCode);
        }
        int i = 0;
        while (i < this.items.size()) {
            codedOutputStream.writeMessage(3, (MessageLite) items.get(i));
            i++;
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeMessage(4, this.primaryItem);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.writeInt32(5, this.primaryFlags);
        }
        if ((this.bitField & 16) == 16) {
            codedOutputStream.writeMessage(6, this.secondaryItem);
        }
        if ((this.bitField & 32) == 32) {
            codedOutputStream.writeInt32(7, this.secondaryFlags);
        }
        i = 0;
        while (i < this.extraItems.size()) {
            codedOutputStream.writeMessage(8, (MessageLite) this.extraItems.get(i));
            i++;
        }
        i = 0;
        while (i < this.extraValues.size()) {
            // Each value is written unpacked with its own tag, though the parsing constructor
            // accepts both forms.
            codedOutputStream.writeInt32(31, ((Integer) this.extraValues.get(i)).intValue());
            i++;
        }
        extensionWriter.writeUntil(200, codedOutputStream);
        
        // Unknown fields captured while parsing are copied back unchanged, so they survive a parse
        // and rewrite.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        int count = 0;
        
        // A cached 0 leaves count at 0 and returns false without rechecking.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
        	count = 1;
        }
        else {
        	if (b != 0) {
        		// sourceCode (bit 2) is required: without it the result is false whatever the
        		// nested messages hold.
        		if ((this.bitField & 2) == 2) {
        			 // count serves first as the loop index and at the end as the 0/1 result.
        			 while ( count < items.size()) {
        				 if (! ((ItemMessage) items.get(count)).isInitialized()) {
        					 memoizedIsInitialized = 0;
        					 return false;
        				 }
        				 count++;
        			 }

        			 // Nested single messages are checked only when their presence bit is set; the
        			 // default FieldValue held otherwise is skipped.
        			 if((bitField & 4) == 4 && !primaryItem.isInitialized()) {
        				this.memoizedIsInitialized = 0;
        				return false;
        				
        			 }

        			 if((bitField & 16) == 16 && !secondaryItem.isInitialized()) {
         				this.memoizedIsInitialized = 0;
         				return false;
        			 }
        			 count = 0;

        			 while ( count < extraItems.size()) {
        				 if (! ((ExtraItemMessage) extraItems.get(count)).isInitialized()) {
        					 memoizedIsInitialized = 0;
        					 return false;
        				 }
        				 count++;
        			 }
        			 // Extensions are checked last, and their outcome decides the cached result.
        			 if (!extensionsAreInitialized()) {
        				this.memoizedIsInitialized = 0;
        				count = 0;
        			 }
        			 else {
        				this.memoizedIsInitialized = 1;
        				count = 1;
        			 }
        		}

        		else {
        			this.memoizedIsInitialized = 0;
        		}
        	}
    	}

        return (count > 0);
    }

    // used by the static block code
    public ProtoMessage() {
        // Every other field stays at its Java default, lists included as null, for the static
        // block to fill.
        this.unknownFields = ByteString.EMPTY;
    }

    public ProtoMessage(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // num tracks which lists this constructor has replaced with its own ArrayList (4 items,
        // 0x80 extraItems, 0x100 extraValues) and is separate from bitField.
        int num = 0;
        // Starts from the same values as DEFAULT_INSTANCE so absent fields read the same.
        this.typeCode = 6;
    	this.sourceCode = 0;
    	this.items = (List) Collections.EMPTY_LIST;
    	this.primaryItem = FieldValue.DEFAULT_INSTANCE;
        this.primaryFlags = 0;
        this.secondaryItem = FieldValue.DEFAULT_INSTANCE;
        this.secondaryFlags = 0;
        this.extraItems = (List) Collections.EMPTY_LIST;
        this.extraValues = (List) Collections.EMPTY_LIST;

        final ByteStringOutput builder = new ByteStringOutput();
        // Unknown fields are re-encoded into this stream and turned into unknownFields in the
        // finally block.
        final CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(builder, 1);
        
        int tag;
        boolean isAMfOrFm_xmlns = false;
        try {
            while (!isAMfOrFm_xmlns) {
                    // Each tag is the field number shifted left by 3 plus the wire type, e.g. 26
                    // is field 3 length-delimited and 8 is field 1 varint; 0 means the input has
                    // ended.
                    tag = codedInputStream.readTag();
                    FieldValueBuilder subBuilder = null;
                    switch (tag) {
                    
                 	case 26:
                     	// The default lists are immutable, so a mutable ArrayList replaces them on
                     	// the first element and later elements reuse it.
                     	if ((num & 4) != 4) {
                     		items = new ArrayList<>();
                     		num |= 4;
                     	}

                     	items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite));

                     	break;
                    	
                    	case 0:
                            isAMfOrFm_xmlns = true;
                            break;
                        case 8:
                            this.bitField |= 1;
                            this.typeCode = codedInputStream.readRawVarint32();
                            break;
                        case 16:
                            this.bitField |= 2;
                            this.sourceCode = codedInputStream.readRawVarint32();
                            break;
                            
                        case 40:
                            this.bitField |= 8;
                            this.primaryFlags = codedInputStream.readRawVarint32();
                            break;
                            
                        case 56:
                            this.bitField |= 32;
                            this.secondaryFlags = codedInputStream.readRawVarint32();
                            break;
                            
                            
                        case 34:
                            // merge into an already present value
                            if ((bitField & 4) == 4) {
                                subBuilder = FieldValue.newBuilder(primaryItem);
                            }
                            // On a repeat of field 4 the earlier value seeds subBuilder and the
                            // newly read one is merged into it; on the first occurrence the parsed
                            // value is stored as read.
                            primaryItem = (FieldValue) codedInputStream.readMessage(FieldValue.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(primaryItem);
                                this.primaryItem = subBuilder.buildPartial();
                            }
                            this.bitField |= 4;
                            break;

                            
                        case 50:
                            // Same merge rule as field 4, applied to field 6 with presence bit 16.
                            if ((bitField & 0x10) == 16) {
                                subBuilder = FieldValue.newBuilder(secondaryItem);
                            }
                            secondaryItem = (FieldValue) codedInputStream.readMessage(FieldValue.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(secondaryItem);
                                this.secondaryItem = subBuilder.buildPartial();
                            }
                            this.bitField |= 0x10;
                            break;
                            
                        case 66:
                            if ((num & 0x80) != 128) {
                                this.extraItems = (List) new ArrayList();
                                num |= 128;
                            }
                            extraItems.add(codedInputStream.readMessage(ExtraItemMessage.PARSER, extensionRegistryLite));
                            break;
                        // Field 31 in unpacked form: one tag per varint value.
                        case 248:
                            if ((num & 256) != 256) {
                                extraValues = new ArrayList();
                                num |= 256;
                            }
                            extraValues.add(Integer.valueOf(codedInputStream.readRawVarint32()));
                            break;
                        case 250:
                        	// packed form of the repeated values
                            final int limit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                            // The list is allocated only if the packed run has bytes, so an empty
                            // run keeps the immutable empty list.
                            if ((num & 256) != 256 && codedInputStream.getBytesUntilLimit() > 0) {
                                extraValues = new ArrayList();
                                num |= 256;
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                extraValues.add(Integer.valueOf(codedInputStream.readRawVarint32()));
                            }
                            // Restores the outer limit so reading continues after the packed run.
                            codedInputStream.popLimit(limit);
                            break;
 

                            
                        default:
                            // A false return from parseUnknownField ends the loop just as tag 0
                            // does.
                            if (parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistryLite, tag)) {
                                break;
                            }

                            isAMfOrFm_xmlns = true;
                            break;
                    }
            }
        }

        catch (InvalidProtocolBufferException o_xmlns_end) {
            // The partly filled message is attached so the caller can see what was read before the
            // error.
            o_xmlns_end.unfinishedMessage = this;

            throw o_xmlns_end;
        }
       
        catch (IOException e2) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException carrying the same
            // message.
            final InvalidProtocolBufferException o_xmlns = new InvalidProtocolBufferException(e2.getMessage());

            o_xmlns.unfinishedMessage = this;

            throw o_xmlns;
        }

        finally {
            // Runs on success and on failure, so even a partly parsed message exposes only
            // unmodifiable lists.
            if ((num & 0x4) == 4) {
                this.items = (List) Collections.unmodifiableList((List<?>) items);
            }
            if ((num & 0x80) == 0x80) {
                this.extraItems = (List) Collections.unmodifiableList((List<?>) extraItems);
            }
            if ((num & 0x100) == 0x100) {
                this.extraValues = (List) Collections.unmodifiableList((List<?>) extraValues);
            }
            try {
                // A failed flush is ignored; the inner finally still assigns the final
                // unknownFields from whatever the builder holds.
                unknownFieldsOutput.flush();
              
            }
            catch (IOException e3) {}

            finally {
                this.unknownFields = builder.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

}
