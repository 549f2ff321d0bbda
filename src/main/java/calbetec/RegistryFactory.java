package calbetec;

/**
 * Makes a new animated value (as its CallbackRegistry) each time one is asked for.
 */
public interface RegistryFactory {
    CallbackRegistry createRegistry();
}
