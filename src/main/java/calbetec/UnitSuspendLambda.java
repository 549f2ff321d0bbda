/*
 * A two-argument suspend lambda that ignores its collector and finishes at once with Unit. invoke
 * builds a fresh instance bound to the completion and runs its body, which only rethrows a failed
 * incoming result.
 */
package calbetec;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitSuspendLambda extends SuspendLambda implements SuspendFunction2 {
   public UnitSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The received value is not stored, so the new instance does not keep the collector.
      return new UnitSuspendLambda(2, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      Unit unit = Unit.INSTANCE;
      return ((SuspendLambda)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
