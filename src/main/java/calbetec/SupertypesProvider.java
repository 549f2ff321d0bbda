package calbetec;

/** Gives a type constructor's supertypes when asked; kind 1 hands on the list it was made with. */
public final class SupertypesProvider implements TypeConstructorOwner {
    public final int kind;
    public final Object value;

    public SupertypesProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            return this.value;
        }
        throw new IllegalStateException("No supertypes of kind " + this.kind);
    }
}
