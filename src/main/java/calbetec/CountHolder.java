package calbetec;

/**
 * A dependency of the service graph that holds a count; as its own binding, get gives this holder.
 */
public final class CountHolder implements DependencyFactory, ServiceDependency {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    @Override
    public Object get() {
        return this;
    }
}
