package calbetec;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspending helpers written as state machines; their frames (SuspendStateMachine) keep what they
 * need across a suspension and enter them again on resume.
 */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    /**
     * Runs block with the producer's value and gives back what the block gives; when the block
     * gives null, a fresh value of the producer stands in for it. Entered again, with null
     * arguments, by its frame once the block resumes it.
     */
    public static Object invokeWith(Producer scope, SuspendFunction2 block, Object continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine((Continuation) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.scope = scope;
                frame.label = 1;
                // The block is a suspending lambda of Kotlin's side: it resumes this frame through
                // a continuation in the caller's context.
                Continuation caller = (Continuation) continuation;
                SuspendStateMachine waiting = frame;
                result = block.invoke(scope.invoke(), new Continuation<Object>() {
                    @Override
                    public kotlin.coroutines.CoroutineContext getContext() {
                        return caller.getContext();
                    }

                    @Override
                    public void resumeWith(Object outcome) {
                        waiting.resumeWith(outcome);
                    }
                });
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                scope = frame.scope;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result != null ? result : scope.invoke();
    }
}
