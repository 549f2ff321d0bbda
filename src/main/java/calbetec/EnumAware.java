package calbetec;

/**
 * A value that is a constant of an enum class.
 */
public interface EnumAware {
}
