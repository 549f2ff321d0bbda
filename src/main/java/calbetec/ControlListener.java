package calbetec;

/** A declaration's annotations and the type of the value it receives. */
public interface ControlListener {
    Annotations getAnnotations();

    KotlinType getType();
}
