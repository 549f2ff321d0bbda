package calbetec;

/**
 * A binding linked to another: without a kind it gives the source's object; with a kind it
 * builds the use case that ServiceProvider builds for that kind around the source's object.
 */
public final class LinkedFactory implements Provider, Provider2 {
    public final Provider source;
    public final int kind;

    public LinkedFactory(Provider source) {
        this(source, -1);
    }

    public LinkedFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind < 0 ? source.get() : new ServiceProvider(source, kind).get();
    }
}
