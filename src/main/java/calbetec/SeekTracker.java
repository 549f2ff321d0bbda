/*
 * Slot in a shared buffer that records the index its holder reads from, where -1 marks the slot as
 * free. allocateLocked claims the buffer's next index and lowers the buffer's minimum index to
 * match when needed. It fails if the slot is already held. freeLocked clears the slot and returns
 * the buffer's releaseSlot result.
 */
package calbetec;

public final class SeekTracker extends SharedFlowSlot {
   public long index = -1L;

   public CoroutineContinuation pendingRange;

   @Override
   public boolean allocateLocked(SharedFlowBase chunk) {

      SharedBuffer circularArray = (SharedBuffer)chunk;

      if (this.index >= 0L) return false;

      long segmentEndExclusive = circularArray.nextIndex;
      if (segmentEndExclusive < circularArray.minIndex) {
         circularArray.minIndex = segmentEndExclusive;
      }

      this.index = segmentEndExclusive;

      return true;
   }

   @Override
   public CoroutineContinuation[] freeLocked(SharedFlowBase chunk) {
      SharedBuffer circularArray = (SharedBuffer)chunk;

      long segmentEndExclusive = this.index;
      this.index = -1L;
      this.pendingRange = null;

      return circularArray.releaseSlot(segmentEndExclusive);
   }
}
