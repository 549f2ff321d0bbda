/*
 * A type substitution whose lookup depends on type. With 0, each listed key maps to a projection
 * of its own type parameter and unlisted keys give null, and any other value reads projections
 * from a map. Kind 1 also forbids approximation and reports emptiness from its map.
 */
package calbetec

import java.util.ArrayList

class TypeParameterLookup(val source: Any, val type: Int) : TypeSubstitutionBase() {
    /**
     * source must match type, a list for 0 and a map otherwise, or these casts throw
     * ClassCastException on first use.
     */
    private fun getSource0(): Map<TypeKey, Projection> = source as Map<TypeKey, Projection>
    private fun getSource1(): ArrayList<TypeKey> = source as ArrayList<TypeKey>
    private fun getSource2(): Map<TypeKey, Projection> = source as Map<TypeKey, Projection>

    override fun lookup(typeExpression: TypeKey): Projection? = when (type) {
        0 -> if (typeExpression in getSource1()) TypeProjections.projectionOf(typeExpression.getDeclaration() as TypeParameterDescriptor) else null
        1 -> getSource0()[typeExpression]
        else -> getSource0()[typeExpression]
    }

    override fun allowsApproximation(): Boolean = when (type) {
        1 -> false
        else -> super.allowsApproximation()
    }

    override fun isEmpty(): Boolean = when (type) {
        1 -> getSource2().isEmpty()
        else -> super.isEmpty()
    }
}
