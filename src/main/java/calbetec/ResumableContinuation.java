/*
 * Scoped coroutine that hands its result back to the wrapped delegate continuation.
 * afterCompletion resumes the intercepted delegate through resumeCancellable, while afterResume
 * resumes the delegate directly. getCallerFrame exposes the delegate as the caller stack frame
 * when it is one, and null otherwise.
 */
package calbetec;

public class ResumableContinuation extends BaseCoroutine implements StackFrame {
	
	public final CoroutineContinuation delegate;
	
	public ResumableContinuation(CoroutineContinuation delegate, CoroutineContextHolder continuation) {
		super(continuation, true);
		this.delegate = delegate;
	}
	
	@Override
	public final boolean isScopedCoroutine()
	{
	   return true;
	}
	
	@Override
	public void afterCompletion(Object obj)
	{
	   CoroutineContinuation caller = ActivityHelper.intercepted(this.delegate);
	   DescriptorKind.resumeCancellable(RangeUtils.toResult(obj), caller);
	   return;
	}
	
	@Override
	public void afterResume(Object obj) {
		delegate.resumeWith(RangeUtils.toResult(obj));
	}
	
	public void onSuspend() {
		
	}
	
	@Override
	public final StackFrame getCallerFrame() {
		CoroutineContinuation delegate = this.delegate;
		if (delegate instanceof StackFrame) {
			return (StackFrame)delegate;
		 }
		return null;
	}
}
