/*
 * Signals a serialization failure for an unrecognised field, either formatting the field number
 * into a message or taking a ready-made message.
 */
package calbetec;

public class InvalidFieldIndexException extends SerializationFailure {

   public InvalidFieldIndexException(int fieldNumber) {
      super(MessageFormatter.format(fieldNumber, "An unknown field for index "));
   }

   public InvalidFieldIndexException(String detailMessage) {
      super(detailMessage);
   }
}
