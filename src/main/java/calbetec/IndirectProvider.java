package calbetec;

/**
 * A binding reached through another binding.
 */
public interface IndirectProvider extends InstanceProvider {
}
