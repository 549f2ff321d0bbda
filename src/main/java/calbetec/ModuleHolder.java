package calbetec;

/**
 * A screen module of the app graph: gives the objects built from its activity's intent.
 */
public interface ModuleHolder {
}
