/*
 * Immutable value that describes a send target by backend name, optional extra bytes and a
 * priority. Copies are made through the builder, equality and hashing compare extras by content,
 * and the text form shows extras as Base64.
 */
package calbetec;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
  public final String backendName;
  public final byte[] extras;
  public final Priority priority;

  public TransportContext(String backendName, byte[] extras, Priority priority) {
    this.backendName = backendName;
    this.extras = extras;
    this.priority = priority;
  }

  public static TransportContextBuilder builder() {
    TransportContextBuilder builder = new TransportContextBuilder(7);
    // Priority starts as DEFAULT, so a caller that never sets one still gets a valid value.
    builder.priority = Priority.DEFAULT;
    return builder;
  }

  /**
   * Creates a copy of this context with the given priority; name and extras are kept.
   */
  public final TransportContext withPriority(Priority priority) {
    TransportContextBuilder builder = builder();
    builder.setBackendName(backendName);
    // A null priority is rejected here, before build, with a NullPointerException.
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    builder.priority = priority;
    builder.extras = extras;
    return builder.build();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportContext) {
      TransportContext other = (TransportContext) o;
      // Arrays.equals compares extras by content, so equal but distinct byte arrays match, and two
      // null extras also match.
      if (backendName.equals(other.backendName)
          && Arrays.equals(extras, other.extras)
          && priority.equals(other.priority)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003
        ^ priority.hashCode();
  }

  @Override
  public final String toString() {
    byte[] extras = this.extras;
    // Null extras print as an empty string, and NO_WRAP keeps the Base64 text on one line.
    String extraStr = extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP);
    return StringUtils.appendAndBuild(extraStr, ")",
        new StringBuilder("TransportContext(").append(backendName).append(", ").append(priority).append(", "));
  }
}
