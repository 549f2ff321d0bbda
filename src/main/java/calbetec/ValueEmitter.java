package calbetec;

/**
 * Emits values by a suspend call whose frame is an EmitContinuation2.
 */
public interface ValueEmitter {
    Object emit(Object value, EmitContinuation2 continuation);
}
