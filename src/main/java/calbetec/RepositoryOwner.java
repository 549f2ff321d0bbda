package calbetec;

/** Holds the component whose container gives the repository to load from. */
public final class RepositoryOwner {
    public final ServiceComponent component;

    public RepositoryOwner(ServiceComponent component) {
        this.component = component;
    }
}
