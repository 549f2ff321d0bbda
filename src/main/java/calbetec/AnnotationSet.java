package calbetec;

import java.util.Collections;
import java.util.List;

/**
 * The annotations written on a declaration.
 */
public final class AnnotationSet {
    public static final AnnotationSet EMPTY = new AnnotationSet(Collections.emptyList());

    public final List<Object> annotations;

    public AnnotationSet(List<Object> annotations) {
        this.annotations = annotations;
    }
}
