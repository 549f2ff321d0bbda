/*
 * A flow slot that only one owner can hold at a time: allocation claims it by setting a marker,
 * and freeing clears the marker and resumes no one.
 */
package calbetec;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends SharedFlowSlot {
   public final AtomicReference state = new AtomicReference((Object)null);

   @Override
   public final boolean allocateLocked(SharedFlowBase flow) {
      if (this.state.get() != null) {
         return false;
      } else {
         this.state.set(CloseableUtils.NONE);
         return true;
      }
   }

   @Override
   public final Continuation[] freeLocked(SharedFlowBase flow) {
      this.state.set((Object)null);
      return SlotSymbols.EMPTY_RESUMES;
   }
}
