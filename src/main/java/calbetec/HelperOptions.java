package calbetec;

// Options a service helper is built with.
public final class HelperOptions {
    public final Object options;

    public HelperOptions(Object options) {
        this.options = options;
    }
}
