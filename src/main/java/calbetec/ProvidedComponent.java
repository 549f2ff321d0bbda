package calbetec;

/**
 * A component handed out by a ComponentProvider.
 */
public interface ProvidedComponent {
}
