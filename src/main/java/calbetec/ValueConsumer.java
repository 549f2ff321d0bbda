/*
 * Combines ValueSource and ValueSink and adds accept(state, value) and createState.
 */
package calbetec;

public interface ValueConsumer extends ValueSource, ValueSink {
    void accept(Object state, Object value);

    ReminderSource createState();
}
