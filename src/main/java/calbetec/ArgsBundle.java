/*
 * Holds a clone of the given Android Bundle, or of a new empty one, plus a shared default
 * serializer.
 */
package calbetec;

import android.os.Bundle;

public final class ArgsBundle {
  public final Bundle bundle;

  public ArgsBundle() {
    this(new Bundle());
  }

  public ArgsBundle(Bundle bundle) {
    this.bundle = (Bundle) bundle.clone();
  }

  public static final BundleSerializer DEFAULT_SERIALIZER = BundleSerializer.getInstance();
}
