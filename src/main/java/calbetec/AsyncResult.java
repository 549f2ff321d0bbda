package calbetec;

import java.util.concurrent.Future;

/**
 * The pending outcome of a call that completes later (a measurement call's status or registration).
 */
public interface AsyncResult<V> extends Future<V> {
}
