package calbetec;

/**
 * Where a type is read from (a type as the source declares it).
 */
public interface TypeSource {
}
