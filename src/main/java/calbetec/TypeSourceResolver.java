package calbetec;

/**
 * Makes the type a source describes, with the given options.
 */
public interface TypeSourceResolver {
    Object refine(TypeSource source, TypeOptions options);
}
