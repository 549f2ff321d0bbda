/*
 * Static helpers that forward to Android platform calls. One asks the package manager for a
 * package's checksums with the caller's trusted installers and listener. The other two stamp a
 * fixed player name or version string onto a playback metrics builder and return the builder
 * call's result, so the calls can be chained.
 */
package calbetec;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlaybackMetricsUtils {
  /** Requests checksums of the given package, without splits. */
  public static void requestChecksums(PackageManager packageManager, String packageName,
      ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Declared exceptions come straight from the platform call; none is caught here.
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
  }

  /** Helper method to initialize {@link android.media.metrics.PlaybackMetrics.Builder}. */
  public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  /** Helper method to initialize {@link android.media.metrics.PlaybackMetrics.Builder}. */
  public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.9.0-alpha01");
  }
}
