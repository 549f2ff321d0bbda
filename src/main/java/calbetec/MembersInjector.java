package calbetec;

/**
 * Fills the injected fields of an object that was built outside the graph.
 */
public interface MembersInjector {
    void injectMembers(Object instance);
}
