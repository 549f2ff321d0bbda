package calbetec;

/**
 * An annotation written on a Java declaration, with its arguments (JavaAnnotationArgument).
 */
public interface JavaAnnotation {
    java.util.List getArguments();
}
