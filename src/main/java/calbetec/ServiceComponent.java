package calbetec;

/** A component of the app: the container of its services. */
public final class ServiceComponent {
    public final Object container;

    public ServiceComponent(Object container) {
        this.container = container;
    }
}
