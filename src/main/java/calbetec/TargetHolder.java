package calbetec;

/**
 * A list item's holder that the user picks up and moves.
 */
public class TargetHolder {
}
