package calbetec;

/** An SDK subscribed to sessions, with its collection state. */
public final class SessionSubscriber {
    public final State state;

    public SessionSubscriber(State state) {
        this.state = state;
    }

    public static final class State {
        private final boolean enabled;

        public State(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
