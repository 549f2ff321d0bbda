package calbetec;

/**
 * A frame of a suspended call chain; getCallerFrame is the frame that waits on it (null at the end
 * of the chain).
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
