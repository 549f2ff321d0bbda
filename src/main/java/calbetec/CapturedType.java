/*
 * Models a captured type as an immutable value: every with, make or refine method returns a new
 * instance built from the same capture status, constructor and delegate, changing only attributes,
 * nullability or the refined constructor. The second constructor takes a flag word instead of the
 * last boolean, and most copies pass flags 32, which sets neither bit that constructor inspects.
 */
package calbetec;

import java.util.List;

public final class CapturedType extends SimpleTypeBase implements CapturedMarker {

    public final AttributeSet2 attributes;
    public final int captureStatus;

    public final CapturedType2 constructor;
    public final ResolvedType delegate;
    public final boolean isMarkedNullable;
    public final boolean isNullable;

    /**
     * The last boolean is stored as isNullable, separate from isMarkedNullable, which backs the
     * nullability query.
     */
    public CapturedType(int i, CapturedType2 capturedType2, ResolvedType resolvedType, AttributeSet2 attributeSet2, boolean z, boolean z2) {
        EnumChecks.requireValue(i, "captureStatus");
        NullChecks.checkParameter(capturedType2, "constructor");
        NullChecks.checkParameter(attributeSet2, "attributes");
        this.captureStatus = i;
        this.constructor = capturedType2;
        this.delegate = resolvedType;
        this.attributes = attributeSet2;
        this.isMarkedNullable = z;
        this.isNullable = z2;
    }

    @Override
    public KeyedRepository getMemberScope() {
        // Builds a new scope on each call rather than reading one from the fields.
        return ErrorScopes.createScope(1, true);
    }

    @Override
    public List getArguments() {
        return SchedulerConfig.EMPTY;
    }

    @Override
    public AttributeSet2 getAttributes() {
        return this.attributes;
    }

    @Override
    public SimpleTypeBase withAttributes(AttributeSet2 attributeSet2) {
        NullChecks.checkParameter(attributeSet2, "newAttributes");
        return new CapturedType(this.captureStatus, this.constructor, this.delegate, attributeSet2, this.isMarkedNullable, this.isNullable);
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public SimpleTypeBase withNullability(boolean z) {
        // Flags 32 sets neither bit 8 nor bit 16, so the current attributes and z are kept, and
        // isNullable becomes false.
        return new CapturedType(this.captureStatus, this.constructor, this.delegate, getAttributes(), z, 32);
    }

    @Override
    public CapturedType refine(TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "kotlinTypeRefiner");
        CapturedType2 constructor = this.constructor;
        Projection refinedProjection = constructor.projection.substitute(refiner);
        // The supertype computation is deferred and set up only when the constructor has a
        // descriptor; otherwise it stays null.
        DeferredAction supertypes = constructor.constructorDescriptor != null ? new DeferredAction(14, constructor, refiner) : null;
        // The new constructor links to this one's parent if it has one, else to this constructor,
        // so refining an already refined type links to the parent rather than to the intermediate
        // copy.
        CapturedType2 original = constructor.parentType == null ? constructor : constructor.parentType;
        TypeParameterRef typeParameter = constructor.typeParameter;
        CapturedType2 refinedConstructor = new CapturedType2(refinedProjection, supertypes, original, typeParameter);
        ResolvedType delegate = this.delegate;
        // The delegate is carried over unchanged.
        ResolvedType refinedDelegate = delegate != null ? delegate : null;
        return new CapturedType(this.captureStatus, refinedConstructor, refinedDelegate, this.attributes, this.isMarkedNullable, 32);
    }

    @Override
    public ConstructorElement getConstructor() {
        return this.constructor;
    }

    @Override
    public ResolvedType makeNullable(boolean z) {
        return new CapturedType(this.captureStatus, this.constructor, this.delegate, getAttributes(), z, 32);
    }

    // Bit 8 falls back to empty attributes, bit 16 to a non-nullable type
    public CapturedType(int i, CapturedType2 capturedType2, ResolvedType resolvedType, AttributeSet2 attributeSet2, boolean z, int i2) {
        // Example: flags 24 sets both bits, giving empty attributes and a non-nullable type
        // whatever z was; flags 32 keeps both as given.
        this(i, capturedType2, resolvedType, (i2 & 8) != 0 ? AttributeSet2.EMPTY : attributeSet2, (i2 & 16) != 0 ? false : z, false);
    }

    @Override
    public RefinableType refineType(TypeRefiner refiner) {
        return refine(refiner);
    }
}
