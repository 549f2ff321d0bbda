/*
 * A timeout that never expires: the deadline and timeout setters return this unchanged, and
 * throwIfReached never throws.
 */
package calbetec;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoOpTimeout extends Timeout {
   @Override
   public final Timeout deadlineNanoTime(long deadlineNanoTime) {
      return this;
   }

   @Override
   public final void throwIfReached() {
   }

   @Override
   public final Timeout timeout(long timeout, TimeUnit unit) {
      Preconditions.checkNotNullParameter(unit, "unit");
      return this;
   }
}
