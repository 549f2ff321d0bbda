/*
 * Lets one buffered entry withdraw itself from a SharedBuffer's ring array: under the buffer's
 * lock it marks its own slot empty and trims the tail.
 */
package calbetec;

import kotlinx.coroutines.DisposableHandle;

public final class BufferDisposable implements DisposableHandle {
   public final SharedBuffer buffer;
   public final long index;
   public final ResumeTarget node;
   public final Object value;

   public BufferDisposable(SharedBuffer buffer, long index, Object value, ResumeTarget node) {
      this.buffer = buffer;
      this.index = index;
      this.value = value;
      this.node = node;
   }

   // Clears this entry's slot if it is still held in the buffer.
   @Override
   public final void dispose() {
      SharedBuffer owner = this.buffer;
      synchronized (owner) {
         // Indexes below the head have already left the buffer, so there is nothing to clear.
         if (this.index < owner.getHead()) {
            return;
         }

         Object[] items = owner.items;
         Preconditions.checkNotNull(items);
         long position = this.index;
         // Masking with length minus one picks the slot, e.g. index 10 in 8 slots is slot 2; any
         // other occupant means this entry was replaced.
         if (items[(int)position & items.length - 1] != this) {
            return;
         }

         Analytics.setBufferAt(items, position, Analytics.NO_VALUE);
         owner.cleanupTail();
      }
   }
}
