/*
 * A digest key that feeds the wrapped key's data into a MessageDigest, then appends a four-byte
 * salt. Equality and hashing both combine the salt with the wrapped key.
 */
package calbetec;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Wraps another {@link DigestKey} and provides a salt to augment its signature. */
public final class SaltedKey implements DigestKey {

  public final DigestKey wrapped;
  public final int salt;

  public SaltedKey(int salt, DigestKey wrapped) {
    this.salt = salt;
    this.wrapped = wrapped;
  }

  @Override
  public final void updateDigest(MessageDigest digest) {
    wrapped.updateDigest(digest);
    // ByteBuffer is big-endian by default, so a salt of 1 adds bytes 00 00 00 01 after the wrapped
    // key's data; swapping the order would change the digest.
    digest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(salt).array());
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SaltedKey) {
      SaltedKey other = (SaltedKey) o;
      // Both parts must match; equal keys also agree in hashCode because it combines the same two
      // values.
      return salt == other.salt && wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return CollectionUtils.hash(salt, wrapped);
  }
}
