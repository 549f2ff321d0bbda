package calbetec;

/**
 * Renders with a descriptor renderer; kind selects what. 0: a type projection ("*", the type, or
 * its variance and the type).
 */
public final class ProjectionRenderFunction implements FunctionOneArg {
    public final DescriptorRenderer renderer;
    public final int kind;

    public ProjectionRenderFunction(DescriptorRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Projection projection = (Projection) value;
                if (projection.isStar()) {
                    return "*";
                }
                String type = this.renderer.renderType(projection.getType());
                return projection.getKind() == 1 ? type : MessageFormatter.kindLabel(projection.getKind()) + " " + type;
            }
            default:
                throw new IllegalStateException("No rendering of kind " + this.kind);
        }
    }
}
