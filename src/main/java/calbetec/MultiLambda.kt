/*
 * Acts as a one-argument function whose body is chosen by the arity field. The companion holds
 * shared instances for arities 0 through 7, and other values must be built with the constructor.
 * Cases cast the argument and then return it unchanged, test a descriptor, count fields, return a
 * sequence or constant, or write into a SchemaBuilder.
 */
package calbetec

class MultiLambda(
    lambdaArity: Int,
    @JvmField val arity: Int
) : LambdaBase(lambdaArity), FunctionOneArg  {

    /**
     * The owner is ignored, and the lambda arity is always 1.
     */
    constructor(owner: Any?, arity: Int) : this(1, arity)

    companion object {
        @JvmField
        val INSTANCE_0: MultiLambda  = MultiLambda(1, 0)
        @JvmField
        val INSTANCE_1: MultiLambda  = MultiLambda(1, 1)
        @JvmField
        val INSTANCE_2: MultiLambda  = MultiLambda(1, 2)
        @JvmField
        val INSTANCE_3: MultiLambda  = MultiLambda(1, 3)
        @JvmField
        val INSTANCE_4: MultiLambda  = MultiLambda(1, 4)
        @JvmField
        val INSTANCE_5: MultiLambda  = MultiLambda(1, 5)
        @JvmField
        val INSTANCE_6: MultiLambda  = MultiLambda(1, 6)
        @JvmField
        val INSTANCE_7: MultiLambda  = MultiLambda(1, 7)
    }

    // arity selects which lambda body runs
    override fun invoke(p1: Any?): Any? = when (this.arity) {
        0 -> {
            val p0 = p1 as FieldList
            p0.fields.size
        }
        1 -> {
            val p0 = p1 as CallableDescriptor
            // Cases 1 to 3 only check the argument's type and return it; a wrong type throws
            // ClassCastException.
            p0
        }
        2 -> {
            val p0 = p1 as ValueDescriptor
            p0
        }
        3 -> {
            val p0 = p1 as ProtoMessageType
            p0
        }
        4 -> {
            val p0 = p1 as DeclarationDescriptor
            // True for any declaration that is not a ReceiverDescriptor.
            p0 !is ReceiverDescriptor
        }
        5 -> {
            val p0 = p1 as DeclarationDescriptor
            CollectionUtils.asSequence((p0 as CallableDescriptor).typeParameters)
        }
        6 -> {
            val p0 = p1 as TypeWrapper
            val classifier = p0.typeConstructor().declarationDescriptor()
            // True only for a type parameter whose containing declaration is an AliasClassifier.
            classifier != null && classifier is TypeParameterRef && classifier.containingDeclaration() is AliasClassifier
        }
        7 -> {
            val p0 = p1 as TypeWrapper
            val classifier = p0.typeConstructor().declarationDescriptor()
            classifier != null && (classifier is AliasClassifier || classifier is TypeParameterRef)
        }
        8 -> {
            p1 as PlaceholderDescriptor
            null
        }
        9 -> {
            p1 as ConstantKey
            ConstantValues.DEFAULT
        }
        10 -> {
            val p0 = p1 as ScopedDescriptor
            // True only when the size is exactly 1 and the class descriptor's name is a key of
            // KNOWN_CLASSES.
            p0.size() == 1 && ClassMappings.KNOWN_CLASSES.containsKey(
                DescriptorNames.nameOf(p0.classDescriptor() as ClassDescriptor)
            )
        }
        else -> {
            val p0 = p1 as SchemaBuilder
            // Every arity outside 0 to 10 comes here: the spliterator class path is registered
            // with two default qualifiers.
            p0.set("java/util/" + "Spliterator", *arrayOf(TypeQualifiers.DEFAULT_QUALIFIER, TypeQualifiers.DEFAULT_QUALIFIER))
            Unit
        }
    }
    
}
