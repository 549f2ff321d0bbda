package calbetec;

/**
 * Makes a component from the components it depends on.
 */
public interface ComponentResolver {
    Object getComponent(ComponentLookup lookup);
}
