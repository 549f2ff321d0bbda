package calbetec;

/**
 * Calls a reflected member with the given arguments.
 */
public interface MemberCaller {
    Object call(Object[] args) throws IllegalAccessException;
}
