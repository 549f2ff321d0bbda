package calbetec;

/** A type as the type checker takes it in; getType gives the Kotlin type it stands for. */
public abstract class TypeProjectionBase implements ListenerMarker {
    public abstract KotlinType getType();
}
