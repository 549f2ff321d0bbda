package calbetec;

/**
 * A dialog that can be dismissed by its owner.
 */
public interface DialogHost extends Dismissable {
}
