/*
 * Deferred action that, when invoked, refines a TypeSource through the TypeSourceResolver held in
 * a shared ResultRef. The resolver is read at call time rather than at construction.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

public final class RefineTypeAction extends LambdaBase implements Function0 {
    @Override
    public final Object invoke() {
        TypeSourceResolver lifecycleOwner = (TypeSourceResolver) state.result;
        ClassDescriptor declaration = baseType.getDeclaration();
        // The options pass through TypeOptions.copy twice. The first copy gets the module of
        // baseType's declaration, or null when there is no declaration, and the second gets
        // settings.getFlags(). The resolver receives this refined copy rather than the original
        // options.
        TypeOptions refined = TypeOptions.copy(TypeOptions.copy(options, 0, false, null, declaration != null ? declaration.getModule() : null, 31), 0, settings.getFlags(), null, null, 59);
        // state.result must be a TypeSourceResolver at call time, or the cast throws.
        return lifecycleOwner.refine(source, refined);
    }

    public RefineTypeAction(
            ResultRef state,
            TypeSource source,
            TypeOptions options,
            TypeConstructorModel baseType,
            RefineSettings settings) {
        super(0);
        this.state = state;
        this.source = source;
        this.options = options;
        this.baseType = baseType;
        this.settings = settings;
    }

    public final ResultRef state;
    public final TypeSource source;
    public final TypeOptions options;
    public final TypeConstructorModel baseType;
    public final RefineSettings settings;
}
