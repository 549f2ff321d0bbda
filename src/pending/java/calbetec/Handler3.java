package calbetec;

/**
 * Pairs reading a value from a Decoder with applying an object to a NativeHolder.
 */
public interface Handler3 {

  Object read(Decoder decoder);

  void handle(NativeHolder realmObjectProxy, Object typedRealmObject);

  SerialDescriptor descriptor();
}
