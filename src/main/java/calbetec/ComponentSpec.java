package calbetec;

import java.util.Set;

/**
 * A component that can be registered: its name, the interfaces it provides, what it depends on,
 * when it is made (instantiation), its kind, the factory that makes it and the events it publishes.
 */
public final class ComponentSpec {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int kind;
    public final ComponentResolver factory;
    public final Set events;

    public ComponentSpec(String name, Set interfaces, Set dependencies, int instantiation, int kind, ComponentResolver factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        this.factory = factory;
        this.events = events;
    }
}
