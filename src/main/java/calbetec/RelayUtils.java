package calbetec;

import io.reactivex.subjects.Subject;

/**
 * Hands a value to a relay (a subject that only ever passes values on); a null value is not passed.
 */
public final class RelayUtils {
    private RelayUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void publish(Subject relay, Object value) {
        if (value != null) {
            relay.onNext(value);
        }
    }
}
