/*
 * Pairs an Android Intent with the FallbackAction it targets, as two immutable fields.
 */
package calbetec;

import android.content.Intent;

public final class ActivityIntent {
  public final FallbackAction target;
  public final Intent intent;

  public ActivityIntent(FallbackAction target, Intent intent) {
    this.target = target;
    this.intent = intent;
  }
}
