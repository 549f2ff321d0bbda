/*
 * Holds the resume state for a suspended emit call. invokeSuspend stores the incoming result and
 * marks state, then calls the emitter's emit again with this object as its continuation, so emit
 * can read result and state from it.
 */
package calbetec;

public final class EmitContinuation2 extends SuspendContinuation3 {
   public Object result;

   public int state;

   public final ValueEmitter emitter;

   public EmitContinuation2(ValueEmitter emitter, ContinuationHandle completion) {
      super(completion);
      this.emitter = emitter;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the state as resumed before re-entering emit
      this.state |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
