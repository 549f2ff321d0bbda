package calbetec;

/**
 * A declaration inside another one: its container, annotations, name and source.
 */
public abstract class ContainedDeclaration implements Declaration {
    public final Declaration containingDeclaration;
    public final AnnotationSet annotations;
    public final SymbolName name;
    public final SourceInfo source;

    public ContainedDeclaration(Declaration containingDeclaration, AnnotationSet annotations, SymbolName name, SourceInfo source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    // The declaration this one is in.
    public Declaration getModule() {
        return this.containingDeclaration;
    }

    public SourceInfo getSource() {
        return this.source;
    }

    public SymbolName getName() {
        return this.name;
    }

    public AnnotationSet getAnnotations() {
        return this.annotations;
    }
}
