package calbetec;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Base for a Glide module that may adjust the builder options and register components.
 * All hooks do nothing by default.
 */
public abstract class AppModule2 {
  /**
   * Registers components on the given {@link Glide} instance.
   */
  public void registerComponents(
      Context context, Glide glide, LoaderRegistry registry) {
    // Default empty impl.
  }

  /**
   * Modifies the builder options.
   */
  public void applyOptions(Context context, ComponentRegistry builder) {
    // Default empty impl.
  }

  /**
   * Whether modules declared in the manifest are parsed; true by default.
   */
  public boolean isManifestParsingEnabled() {
    // Returning false stops manifest-declared modules from also being loaded alongside this one.
    return true;
  }
}
