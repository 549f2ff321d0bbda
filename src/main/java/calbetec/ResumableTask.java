/*
 * Coroutine task that builds its continuation from a block when constructed and starts it when run
 * is called. If starting fails, the task is completed with that failure and the exception is
 * rethrown.
 */
package calbetec;

import kotlin.Unit;

public final class ResumableTask extends CoroutineBase {
  public final Continuation callable;

  public ResumableTask(CoroutineContext parentContext, SuspendFunction2 block) {
    super(parentContext, false, 1);
    // The block must be a CoroutineFactory or this cast throws. This task is passed as both
    // arguments of create.
    callable = ((CoroutineFactory) block).create(this, this);
  }

  /** Starts the block; a failure completes this task and is rethrown. */
  @Override
  public final void run() {
    try {
      Continuation intercepted = ActivityHelper.intercepted(callable);
      DisposableChecks.resume(Unit.INSTANCE, intercepted);
    } catch (Throwable th) {
      Throwable e = th;
      // A CoroutineException is unwrapped, so the task fails with the exception it carries.
      if (e instanceof CoroutineException) {
        e = ((CoroutineException) e).exception;
      }
      // The failure is recorded on the task before the throw, so the task is completed even though
      // run exits abnormally.
      resumeWith(ResultKt.createFailure(e));
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
