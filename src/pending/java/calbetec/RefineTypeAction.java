package calbetec;

public final class RefineTypeAction extends ActionBase implements Function0 {
    @Override
    public final Object invoke() {
        PurchasesResult lifecycleOwner = (PurchasesResult) state.result;
        ClassDescriptor declaration = baseType.getDeclaration();
        // Two copies: the first sets the module from the base type's declaration, or null if it
        // has none; the second sets the settings' flags.
        TypeOptions refined = TypeOptions.copy(TypeOptions.copy(options, 0, false, null, declaration != null ? declaration.getModule() : null, 31), 0, settings.getFlags(), null, null, 59);
        // state.result must be a PurchasesResult at call time, or the cast throws.
        return lifecycleOwner.refine(source, refined);
    }

    public RefineTypeAction(
            StateHolder state,
            TypeSource source,
            TypeOptions options,
            TextMarker baseType,
            RefineSettings settings) {
        super(0);
        this.state = state;
        this.source = source;
        this.options = options;
        this.baseType = baseType;
        this.settings = settings;
    }

    public final StateHolder state;
    public final TypeSource source;
    public final TypeOptions options;
    public final TextMarker baseType;
    public final RefineSettings settings;
}
