package calbetec;

/** The services a component holds: its repository. */
public final class ServiceContainer {
    public final Repository repository;

    public ServiceContainer(Repository repository) {
        this.repository = repository;
    }
}
