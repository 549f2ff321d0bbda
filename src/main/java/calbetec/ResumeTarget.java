package calbetec;

/** The continuation of an emitter waiting in a shared buffer until its value is taken. */
public interface ResumeTarget extends CoroutineContinuation {
}
