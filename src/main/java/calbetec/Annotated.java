package calbetec;

import java.util.Collection;

/**
 * Something that carries annotations, found by their qualified names.
 */
public interface Annotated {
    AnnotationDescriptor findAnnotation(FqName fqName);

    Collection getAnnotations();
}
