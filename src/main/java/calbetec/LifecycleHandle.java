package calbetec;

/** The lifecycle a load belongs to. */
public interface LifecycleHandle {
}
