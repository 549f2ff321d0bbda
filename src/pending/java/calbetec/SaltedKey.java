package calbetec;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Wraps another {@link DigestUpdater} and provides a salt to augment its signature. */
public final class SaltedKey implements DigestUpdater {

  public final DigestUpdater wrapped;
  public final int salt;

  public SaltedKey(int salt, DigestUpdater wrapped) {
    this.salt = salt;
    this.wrapped = wrapped;
  }

  @Override
  public final void updateDigest(MessageDigest digest) {
    wrapped.updateDigest(digest);
    digest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(salt).array());
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SaltedKey) {
      SaltedKey other = (SaltedKey) o;
      return salt == other.salt && wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return CollectionUtils.hash(salt, wrapped);
  }
}
