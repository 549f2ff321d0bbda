/*
 * Wraps a Projection as a type-constructor element that has no declaration descriptor, no
 * parameters and is never denotable, and takes its type from the projection's type. Supertypes
 * come from a SelfSupplier the first time they are read and are then cached. Equality and hashing
 * both key on the parent type when one is set, and on the instance itself otherwise.
 */
package calbetec

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode.PUBLICATION

class CapturedType2(
    @JvmField val projection: Projection,
    @JvmField var constructorDescriptor: TypeConstructorOwner? = null,
    @JvmField val parentType: CapturedType2? = null,
    @JvmField val typeParameter: TypeParameterRef? = null
) : ConstructorElement {

    // Java's default-argument form: mask bits 2 and 4 drop the owner and the parent
    constructor(projection: Projection, constructorDescriptor: TypeConstructorOwner?, parentType: CapturedType2?, mask: Int) :
            this(projection, if ((mask and 2) != 0) null else constructorDescriptor, if ((mask and 4) != 0) null else parentType, null)

    override fun getType(): KotlinTypeWrapper = projection.type.let { TypeHelpers.wrapperOf(it) }

    override fun declarationDescriptor(): ClassifierDescriptor? = null

    // supertypes are computed once, on first access
    @JvmField
    val lazySupertypes_ : Lazy<List<*>?> =
            lazy(PUBLICATION) {
                // PUBLICATION mode lets racing threads each run the supplier, but only the first
                // result is stored and seen by every reader.
                SelfSupplier(this, 23).invoke() as List<*>?
            }

    
    /**
     * A null supplier result is reported as an empty collection.
     */
    override fun getSupertypes(): Collection<*> = lazySupertypes_.value ?: emptyList<Any?>()

    override fun isDenotable(): Boolean = false

    override fun getProjection(): Projection = projection

    override fun getParameters(): List<TypeParameterRef> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CapturedType2::class.java != other?.javaClass) return false
        val h: CapturedType2 = other as CapturedType2
        // Each side is reduced to its parent, or to itself when it has no parent, and the two are
        // compared by identity, so two children of the same parent are equal.
        return (parentType ?: this) === ((h.parentType ?: h))
    }

    /**
     * Matches equals: the parent's hash when a parent is set, else the identity hash from Any.
     */
    override fun hashCode(): Int = parentType?.hashCode() ?: super.hashCode()

    override fun toString(): String = "CapturedType($projection)"
}
