package calbetec;

import java.util.Map;

/**
 * An annotation of a Java declaration as a descriptor: the annotation it reads, in the context it
 * is resolved in; its arguments by name are the subclass's.
 */
public abstract class AbstractAnnotations {
    public final ResolverContext context;
    public final JavaAnnotation javaAnnotation;
    public final SourceInfo source;

    public AbstractAnnotations(ResolverContext context, JavaAnnotation javaAnnotation, SourceInfo source) {
        this.context = context;
        this.javaAnnotation = javaAnnotation;
        this.source = source;
    }

    public abstract Map getAllValueArguments();

    // The arguments of the annotation by name; an unnamed argument is "value", one without a value is left out.
    public Map<SymbolName, Object> computeValueArguments() {
        Map<SymbolName, Object> arguments = new java.util.LinkedHashMap<>();
        for (Object element : this.javaAnnotation.getArguments()) {
            JavaAnnotationArgument argument = (JavaAnnotationArgument) element;
            Object value = argument.getValue();
            if (value != null) {
                SymbolName name = argument.getName();
                arguments.put(name != null ? name : new SymbolName("value"), value);
            }
        }
        return arguments;
    }
}
