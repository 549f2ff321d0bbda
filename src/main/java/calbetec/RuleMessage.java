/*
 * A protocol-buffer message with three optional fields: action, a CallCategory enum (field 1);
 * nested, a FieldValue message (field 2); and number, an int (field 3). The stream constructor
 * reads tags until the input ends and records each field it finds in bitField0. getSerializedSize
 * and writeTo only handle fields whose bit is set, and fields the parser does not recognise are
 * kept in unknownFields and written back last. The size and initialisation results are cached
 * after their first computation.
 */
package calbetec;

import java.io.IOException;

public final class RuleMessage
  extends AbstractMessage
{
  public static final Parser PARSER = new Parser(22);
  /**
   * Shared default instance: action INV, nested the FieldValue default, number 0 and no presence
   * bits set.
   */
  public static final RuleMessage DEFAULT_INSTANCE = new RuleMessage();
  public CallCategory action;
  /**
   * Presence bits are 0x1 for action, 0x2 for nested and 0x4 for number.
   */
  public int bitField0;
  /**
   * The value -1 means not yet computed, 1 caches true and 0 caches false.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Once computed, the cached size is returned as it is, even if public fields change afterwards.
   */
  public int memoizedSize = -1;
  public int number;
  public FieldValue nested;
  public final UnknownFieldSet unknownFields;
  
  static
  {
    DEFAULT_INSTANCE.action = CallCategory.INV;
    DEFAULT_INSTANCE.nested = FieldValue.DEFAULT_INSTANCE;
    DEFAULT_INSTANCE.number = 0;
  }
  
  public RuleMessage()
  {
    unknownFields = UnknownFieldSet.EMPTY;
  }
  
  public RuleMessage(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    try
    {
      // Defaults are set first so that fields absent from the input match DEFAULT_INSTANCE.
      action = CallCategory.INV;
      nested = FieldValue.DEFAULT_INSTANCE;
      number = 0;
      UnknownFieldBuilder localUnknownFieldBuilder = new UnknownFieldBuilder();
      // Unrecognised fields and unknown enum values are written through this stream into
      // localUnknownFieldBuilder.
      CodedOutputStream localCodedOutputStream = CodedOutputStream.newInstance(localUnknownFieldBuilder, 1);
      boolean bool = false;
      try
      {
        while (!bool) {
          try
          {
            // A tag is the field number shifted left by 3, OR-ed with the wire type. So 8 is field
            // 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint. A tag
            // of 0 ends the loop.
            int i = paramCodedInputStream.readTag();
            if (i != 0)
            {
              if (i == 8)
              {
                int j = paramCodedInputStream.readInt();
                CallCategory localCallCategory = null;
                // Codes 0 to 3 map to IN, OUT, INV and STAR, and any other code leaves
                // localCallCategory null.
                if (j == 0) {
                  localCallCategory = CallCategory.IN;
                } else if (j == 1) {
                  localCallCategory = CallCategory.OUT;
                } else if (j == 2) {
                  localCallCategory = CallCategory.INV;
                } else if (j == 3) {
                  localCallCategory = CallCategory.STAR;
                }
                // Unrecognised values are kept as unknown fields
                if (localCallCategory == null)
                {
                  // The tag and raw value are copied to the unknown fields, so an unrecognised
                  // enum value survives a later writeTo while action keeps its default.
                  localCodedOutputStream.writeVarint(i);
                  localCodedOutputStream.writeVarint(j);
                }
                else
                {
                  bitField0 |= 0x1;
                  action = localCallCategory;
                }
              }
              else if (i == 18)
              {
                FieldValueBuilder localFieldValueBuilder = null;
                // If field 2 was already read, the new occurrence is merged into the earlier value
                // instead of replacing it.
                if ((bitField0 & 0x2) == 2) {
                  localFieldValueBuilder = FieldValue.newBuilder(nested);
                }
                FieldValue localFieldValue = (FieldValue)paramCodedInputStream.readMessage(FieldValue.PARSER, paramExtensionRegistryLite);
                nested = localFieldValue;
                if (localFieldValueBuilder != null)
                {
                  localFieldValueBuilder.mergeFrom(localFieldValue);
                  nested = localFieldValueBuilder.buildPartial();
                }
                bitField0 |= 0x2;
              }
              else if (i == 24)
              {
                bitField0 |= 0x4;
                number = paramCodedInputStream.readInt();
              }
              else if (!paramCodedInputStream.skipField(i, localCodedOutputStream))
              {
                // skipField returned false, which ends the loop just as tag 0 does. Other unknown
                // fields have already been copied to the unknown-field stream by skipField.
                bool = true;
              }
            }
            else
            {
              bool = true;
            }
          }
          catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
          {
            // The partly filled message is attached to the exception before it is rethrown.
            localInvalidProtocolBufferException.unfinishedMessage = this;
            throw localInvalidProtocolBufferException;
          }
          catch (IOException localIOException)
          {
            // Other I/O errors are turned into InvalidProtocolBufferException carrying the same
            // message and the partial message.
            InvalidProtocolBufferException localWrappedException = new InvalidProtocolBufferException(localIOException.getMessage());
            localWrappedException.unfinishedMessage = this;
            throw localWrappedException;
          }
        }
      }
      finally
      {
        try
        {
          // This runs even when parsing fails, so unknownFields is always assigned. An IOException
          // from the flush is ignored.
          localCodedOutputStream.flush();
        }
        catch (IOException localIOException) {}finally
        {
          unknownFields = localUnknownFieldBuilder.build();
        }
      }
    }
    catch (Throwable localThrowable)
    {
      // Rethrows any throwable unchanged, including checked ones, without declaring it.
      throw sneakyThrow(localThrowable);
    }
  }
  
  public RuleMessage(RuleMessageBuilder paramItemListBuilder)
  {
    // Only the unknown fields are copied here. action and nested stay null, number stays 0 and no
    // presence bit is set.
    unknownFields = paramItemListBuilder.unknownFields;
  }
  
  @Override
  public int getSerializedSize()
  {
    // For example, with only action set to code 2, the size is a 1-byte tag plus a 1-byte varint,
    // which is 2, plus unknownFields.size().
    int i = memoizedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((bitField0 & 0x1) == 1) {
      i = 0 + CodedOutputStream.computeEnumSize(1, action.code);
    }
    int j = i;
    if ((bitField0 & 0x2) == 2) {
      j = i + CodedOutputStream.computeMessageSize(2, nested);
    }
    i = j;
    if ((bitField0 & 0x4) == 4) {
      i = j + CodedOutputStream.computeInt32Size(3, number);
    }
    i += unknownFields.size();
    memoizedSize = i;
    return i;
  }
  
  @Override
  public boolean isInitialized()
  {
    byte b = memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    // Only a present nested message that reports itself uninitialised can make this false, and the
    // answer is cached either way.
    if (((bitField0 & 0x2) == 2) && (!nested.isInitialized()))
    {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public MessageBuilder newBuilderForType()
  {
    RuleMessageBuilder localItemListBuilder = RuleMessageBuilder.create();
    return localItemListBuilder;
  }
  
  @Override
  public MessageBuilder toBuilder()
  {
    RuleMessageBuilder localItemListBuilder = RuleMessageBuilder.create();
    // The builder starts empty and then takes this message's values, unlike newBuilderForType,
    // which leaves it empty.
    localItemListBuilder.mergeFrom(this);
    return localItemListBuilder;
  }
  
  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
  {
    // The size is computed and cached before anything is written.
    getSerializedSize();
    if ((bitField0 & 0x1) == 1) {
      paramCodedOutputStream.writeEnum(1, action.code);
    }
    if ((bitField0 & 0x2) == 2) {
      paramCodedOutputStream.writeMessage(2, nested);
    }
    if ((bitField0 & 0x4) == 4) {
      paramCodedOutputStream.writeInt32(3, number);
    }
    // Unknown fields are written after the known fields, which are written in field-number order.
    paramCodedOutputStream.writeRawBytes(unknownFields);
  }
  
  // Lets checked parse exceptions leave the constructor without a throws clause
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The unchecked cast to T lets a checked exception pass through without a throws clause at the
    // call site.
    throw (T)paramThrowable;
  }
}
