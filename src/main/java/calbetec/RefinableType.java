package calbetec;

/**
 * A type that can be refined for a module's view of its classes.
 */
public interface RefinableType {
    RefinableType refineType(TypeRefiner refiner);
}
