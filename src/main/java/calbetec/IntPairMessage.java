/*
 * Represents a message with two optional int fields, tracked by presence bits in bitField0. Fields
 * can be read from a CodedInput and written to a CodedOutput, and unrecognised fields are kept as
 * raw bytes and written back after the known ones. The serialized size is computed once and
 * cached, and writeTo relies on that cache.
 */
package calbetec;

import java.io.IOException;

public final class IntPairMessage extends LiteMessageBase {
  public IntPairMessage(IntPairBuilder builder) {
    this.unknownFields = builder.unknownFields;
  }
  /**
   * Builds an instance with no unknown fields and both values zero.
   */
  public IntPairMessage() {
    unknownFields = ByteBlock.EMPTY;
  }

  @Override
  public final int computeSerializedSize() {
    // A cached value of -1 means the size has not been computed yet; any other value is returned
    // without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Bit 0x1 marks value1 as present and bit 0x2 marks value2, so a field that was never set adds
    // nothing to the size and is not written.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutput.computeIntSize(1, value1);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutput.computeIntSize(2, value2);
    }
    // Unknown fields count at their raw byte length, matching the writeRawBytes call in writeTo.
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final MessageBuilder createBuilder() {
    // createBuilder starts from an empty builder, while toBuilder merges this message's contents
    // into a new one.
    return new IntPairBuilder(0);
  }
  @Override
  public final MessageBuilder toBuilder() {
    IntPairBuilder builder = new IntPairBuilder(0);
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(CodedOutput output)
                      throws IOException {
    // caches the serialized size before writing
    computeSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt(1, value1);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt(2, value2);
    }
    // Unknown fields go out last, after both known fields.
    output.writeRawBytes(unknownFields);
  }

  public static final MessageParser PARSER = new MessageParser(0);

  public int bitField0;
  public int value1;
  public int value2;

  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // With no required fields, the check always ends true; the cached byte just records that it
    // has run.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Shared instance with no fields set and no unknown fields.
   */
  public static final IntPairMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IntPairMessage();
    DEFAULT_INSTANCE.value1 = 0;
    DEFAULT_INSTANCE.value2 = 0;
  }

  public int memoizedSerializedSize = -1;
  public final ByteBlock unknownFields;

  /**
   * Constructs the message by reading all of the fields from the input.
   * @param input The input to read from.
   */
  public IntPairMessage(CodedInput input)
      throws InvalidMessageException {
    // Values start at zero and bitField0 stays clear until a matching tag is read.
    value1 = 0;
    value2 = 0;

    ByteBlockOutput unknownFieldsBuilder = new ByteBlockOutput();
    CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
    boolean done = false;
    try {
      while (!done) {
        // A tag of 0 ends the loop, as does a field that skipField declines.
        int bytes = input.readTag();
        if (bytes != 0) {
          switch (bytes) { // tag
              // Tag 8 is field number 1 shifted left three bits with wire type 0, matching
              // writeInt(1, ...); tag 16 is field 2 in the same way.
              case 8: {
                  bitField0 |= 0x00000001;
                  value1 = input.readInt();
                  break;
                }
              case 16: {
                  bitField0 |= 0x00000002;
                  value2 = input.readInt();
                  break;
                }
            default:
              // If skipField accepts the field, its bytes go into unknownFieldsOutput and reading
              // continues; if it returns false, control falls through to case 0 and parsing stops.
              if (input.skipField(bytes, unknownFieldsOutput)) {
                break;
              }
            // fall through
          case 0:
            done = true;
            break;
          }
        } else {
          done = true;
        }
      }
    } catch (InvalidMessageException e) {
      // The partly filled message rides on the exception, so a caller can inspect what was read
      // before the failure.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      // Other I/O failures are rewrapped as InvalidMessageException with the same message text and
      // the partial message attached.
      InvalidMessageException exception = new InvalidMessageException(e.getMessage());
      exception.unfinishedMessage = this;
      throw exception;
    } finally {
      try {
        unknownFieldsOutput.flush();
      } catch (IOException e) {
        // ignored
      } finally {
        // Assigning here sets unknownFields on every path, including when an exception is thrown,
        // so the partial message still holds the bytes collected so far.
        this.unknownFields = unknownFieldsBuilder.toByteBlock();
      }
    }
  }
}
