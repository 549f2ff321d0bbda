package calbetec;

/** The shared saved state that stands for "no super state"; it is written as null. */
public final class EmptyState extends SavedStateBase {
}
