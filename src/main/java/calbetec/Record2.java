/*
 * A protobuf-style message holding two int32 range fields, an enum operation, two repeated int32
 * index lists and a string, plus the raw bytes of unknown fields. The parsing constructor reads
 * fields from a CodedInputStream and records in presenceBits which optional fields appeared.
 * getSerializedSize computes and caches the byte count and the packed list lengths. writeTo needs
 * those cached lengths, so it calls getSerializedSize first.
 */
package calbetec;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record2 extends PartialMessage {
  public static final Parser PARSER = new Parser(4);

  public static final Record2 DEFAULT_INSTANCE;

  /**
   * Bit 1 marks rangeStart_, 2 rangeEnd_, 4 stringValue_ and 8 operation_ as present; the lists
   * have no bits and are written whenever non-empty.
   */
  public int presenceBits;
  public int rangeStart_;
  public int rangeEnd_;
  /**
   * Holds either a String or its UTF-8 ByteSequence; serializing replaces the String with the
   * bytes.
   */
  public Object stringValue_;
  public ClassIdMode operation_;
  public List<Integer> predefinedIndices_;
  /**
   * Byte length of the packed predefinedIndices_ payload, valid only after getSerializedSize has
   * run; -1 until then.
   */
  public int repeatedIdsBytes = -1;
  public List<Integer> replacementIndices_;
  public int repeatedTypeIdsBytes = -1;
  /**
   * Cached result of getSerializedSize; -1 means not yet computed. Nothing here resets it, so
   * field changes after the first call are not reflected.
   */
  public int memoizedSerializedSize = -1;

  public final ByteSequence unknownFields;

  public Record2() {
    unknownFields = ByteSequence.EMPTY;
  }

  @Override
  public void writeTo(CodedOutputStream output) {
    // Called for its side effect: it sets repeatedIdsBytes and repeatedTypeIdsBytes, which are
    // written below as packed lengths.
    getSerializedSize();
    if ((presenceBits & 0x00000001) == 0x00000001) {
      output.writeInt32(1, rangeStart_);
    }
    if ((presenceBits & 0x00000002) == 0x00000002) {
      output.writeInt32(2, rangeEnd_);
    }
    if ((presenceBits & 0x00000008) == 0x00000008) {
      output.writeEnum(3, operation_.value);
    }
    if (predefinedIndices_.size() > 0) {
      // Tag 34 is field 4 with wire type 2, so the list is written packed: one tag, the byte
      // length, then bare varints.
      output.writeRawVarint32(34);
      output.writeRawVarint32(repeatedIdsBytes);
    }
    for (int i = 0; i < predefinedIndices_.size(); i++) {
      output.writeInt32NoTag(predefinedIndices_.get(i));
    }
    if (replacementIndices_.size() > 0) {
      output.writeRawVarint32(42);
      output.writeRawVarint32(repeatedTypeIdsBytes);
    }
    for (int i = 0; i < replacementIndices_.size(); i++) {
      output.writeInt32NoTag(replacementIndices_.get(i));
    }
    if ((presenceBits & 0x00000004) == 0x00000004) {
      Object ref = stringValue_;
      ByteSequence bytes;
      // Usually already bytes, because getSerializedSize converts the String and caches the
      // result; this branch handles a String set after the size was memoized.
      if (ref instanceof String) {
        try {
          bytes = new LiteralByteString(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("UTF-8 not supported?", e);
        }
        stringValue_ = bytes;
      } else {
        bytes = (ByteSequence) ref;
      }
      // field 6, length-delimited
      output.writeTag(6, 2);
      output.writeRawVarint32(bytes.size());
      output.writeRawBytes(bytes);
    }
    // Unknown fields are appended after all known fields, whatever their position in the parsed
    // input.
    output.writeRawBytes(unknownFields);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((presenceBits & 0x00000001) == 0x00000001) {
      size += CodedOutputStream.computeInt32Size(1, rangeStart_);
    }
    if ((presenceBits & 0x00000002) == 0x00000002) {
      size += CodedOutputStream.computeInt32Size(2, rangeEnd_);
    }
    if ((presenceBits & 0x00000008) == 0x00000008) {
      size += CodedOutputStream.computeEnumSize(3, operation_.value);
    }
    {
      // Example: indices [1, 300] take 1 + 2 = 3 data bytes, and a non-empty list adds 1 tag byte
      // and 1 length byte, for 5 in all. An empty list adds nothing and writes no tag.
      int dataSize = 0;
      for (int i = 0; i < predefinedIndices_.size(); i++) {
        dataSize += CodedOutputStream.computeInt32SizeNoTag(predefinedIndices_.get(i));
      }
      size += dataSize;
      if (!predefinedIndices_.isEmpty()) {
        // Tags 34 and 42 each fit in one varint byte.
        size++;
        size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      repeatedIdsBytes = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < replacementIndices_.size(); i++) {
        dataSize += CodedOutputStream.computeInt32SizeNoTag(replacementIndices_.get(i));
      }
      size += dataSize;
      if (!replacementIndices_.isEmpty()) {
        size++;
        size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      repeatedTypeIdsBytes = dataSize;
    }
    if ((presenceBits & 0x00000004) == 0x00000004) {
      Object ref = stringValue_;
      ByteSequence bytes;
      if (ref instanceof String) {
        try {
          bytes = new LiteralByteString(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("UTF-8 not supported?", e);
        }
        stringValue_ = bytes;
      } else {
        bytes = (ByteSequence) ref;
      }
      size += bytes.size() + CodedOutputStream.computeRawVarint32Size(bytes.size()) + CodedOutputStream.computeTagSize(6);
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  public byte memoizedIsInitialized = -1;

  @Override
  public boolean isInitialized() {
    // No field is required, so this always reports true and only caches that answer.
    if (memoizedIsInitialized == 1) return true;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public MessageBuilder newBuilderForType() {
    return Builder.create();
  }

  @Override
  public MessageBuilder toBuilder() {
    Builder result = Builder.create();
    result.mergeFrom(this);
    return result;
  }

  /**
   * Parses until tag 0 or until skipField returns false, starting from the same defaults as
   * initFields. The last occurrence of a scalar field wins, and repeated values accumulate.
   */
  public Record2(CodedInputStream input) throws InvalidProtocolBufferException {
    rangeStart_ = 1;
    rangeEnd_ = 0;
    stringValue_ = "";
    operation_ = ClassIdMode.NONE;
    predefinedIndices_ = Collections.emptyList();
    replacementIndices_ = Collections.emptyList();

    boolean done = false;
    // Bits 0x10 and 0x20 record that predefinedIndices_ or replacementIndices_ has been replaced
    // by a fresh ArrayList, so later elements append to it.
    int mutable_bitField0_ = 0;
    // Unrecognized fields and unknown enum numbers are re-encoded here and kept as raw bytes.
    ByteSequenceOutput unknownFieldSetBuilder =
        new ByteSequenceOutput();
    CodedOutputStream unknownFieldOutput = CodedOutputStream.newInstance(
        unknownFieldSetBuilder, 1);
    try {
      while (!done) {
        int tag = input.readTag();
        if (tag == 0) {
          done = true;
        } else {
          // A tag is the field number times 8 plus the wire type. 8, 16 and 24 are varint fields 1
          // to 3. 32 and 40 are single elements of lists 4 and 5, and 34 and 42 are their packed
          // forms. 50 is the length-delimited field 6.
          if (tag == 8) {
            presenceBits |= 0x00000001;
            rangeStart_ = input.readInt32();
          } else if (tag == 16) {
            presenceBits |= 0x00000002;
            rangeEnd_ = input.readInt32();
          } else if (tag == 24) {
            int rawValue = input.readInt32();
            ClassIdMode value = null;
            switch (rawValue) {
            case 0: value = ClassIdMode.NONE; break;
            case 1: value = ClassIdMode.INTERNAL_TO_CLASS_ID; break;
            case 2: value = ClassIdMode.DESC_TO_CLASS_ID; break;
            }
            // An enum number outside 0 to 2 is not an error: it is kept as an unknown field, and
            // operation_ and its presence bit stay unchanged.
            if (value == null) {
              unknownFieldOutput.writeRawVarint32(tag);
              unknownFieldOutput.writeRawVarint32(rawValue);
            } else {
              presenceBits |= 0x00000008;
              operation_ = value;
            }
          } else if (tag == 32) {
            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
              predefinedIndices_ = new ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000010;
            }
            predefinedIndices_.add(input.readInt32());
          } else if (tag == 34) {
            // The limit confines reads to the packed payload; a zero-length payload creates no
            // list, so the shared empty one stays.
            int length = input.readInt32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
              predefinedIndices_ = new ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000010;
            }
            while (input.getBytesUntilLimit() > 0) {
              predefinedIndices_.add(input.readInt32());
            }
            input.popLimit(limit);
          } else if (tag == 40) {
            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
              replacementIndices_ = new ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000020;
            }
            replacementIndices_.add(input.readInt32());
          } else if (tag == 42) {
            int length = input.readInt32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
              replacementIndices_ = new ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000020;
            }
            while (input.getBytesUntilLimit() > 0) {
              replacementIndices_.add(input.readInt32());
            }
            input.popLimit(limit);
          } else if (tag == 50) {
            LiteralByteString bytes = input.readBytes();
            presenceBits |= 0x00000004;
            stringValue_ = bytes;
          } else {
            if (!input.skipField(tag, unknownFieldOutput)) {
              done = true;
            }
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
      wrapped.unfinishedMessage = this;
      throw wrapped;
    } finally {
      // Runs on failure too, so any list built here is wrapped read-only before the message
      // escapes.
      if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
        predefinedIndices_ = Collections.unmodifiableList(predefinedIndices_);
      }
      if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
        replacementIndices_ = Collections.unmodifiableList(replacementIndices_);
      }
      try {
        unknownFieldOutput.flush();
      } catch (IOException e) {
      } finally {
        unknownFields = unknownFieldSetBuilder.toByteSequence();
      }
    }
  }

  static {
    // The no-arg constructor sets no defaults, so initFields must follow to give rangeStart_ its
    // default of 1 and empty lists.
    DEFAULT_INSTANCE = new Record2();
    DEFAULT_INSTANCE.initFields();
  }

  private void initFields() {
    rangeStart_ = 1;
    rangeEnd_ = 0;
    stringValue_ = "";
    operation_ = ClassIdMode.NONE;
    predefinedIndices_ = Collections.emptyList();
    replacementIndices_ = Collections.emptyList();
  }

  public Record2(Builder builder) {
    unknownFields = builder.unknownFields;
  }

}
