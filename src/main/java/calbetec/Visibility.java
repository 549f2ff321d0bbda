package calbetec;

/**
 * How a member of a JVM class is shown through a Kotlin class: hidden, visible, dropped, or not
 * considered by any rule.
 */
public enum Visibility {
    HIDDEN,
    VISIBLE,
    DROP,
    NOT_CONSIDERED
}
