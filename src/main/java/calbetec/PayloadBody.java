/*
 * Concrete TextOrBytesBase that takes either a String or a byte array body, each passed with a
 * serializer override to the base constructor.
 */
package calbetec;

public final class PayloadBody extends TextOrBytesBase {

  public PayloadBody(String source, KeyedDescriptor serializerOverride) {
    super(source, serializerOverride);
  }

  public PayloadBody(byte[] body, KeyedDescriptor serializerOverride) {
    super(body, serializerOverride);
  }
}
