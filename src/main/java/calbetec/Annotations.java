package calbetec;

/** The annotations of a Kotlin declaration. */
public interface Annotations {
}
