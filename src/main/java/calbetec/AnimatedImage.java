package calbetec;

/**
 * An animated image; state holds the loader of its frames.
 */
public final class AnimatedImage {
    public final State state;

    public AnimatedImage(State state) {
        this.state = state;
    }

    public static final class State {
        public final Object frameLoader;

        public State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
