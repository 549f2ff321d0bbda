/*
 * Interface for a handler that reads an Object from a ValueDecoder, hands an Object to an Encoder,
 * and reports its TypeDescriptor.
 */
package calbetec;

public interface Handler3 {

  Object read(ValueDecoder decoder);

  void handle(Encoder realmObjectProxy, Object typedRealmObject);

  TypeDescriptor descriptor();
}
