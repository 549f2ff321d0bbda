package calbetec;

/**
 * A screen module of the app graph (the modules of the compose, reply, gallery, schedule and
 * notification screens implement it); its providers null-check it before use.
 */
public interface DependencyModule {
}
