package calbetec;

/**
 * A binding shared by the objects of a screen's graph.
 */
public interface SharedProvider extends InstanceProvider {
}
