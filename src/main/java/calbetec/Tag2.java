package calbetec;

/**
 * A callback handed along with a task; it declares no members.
 */
public interface Tag2 {
}
