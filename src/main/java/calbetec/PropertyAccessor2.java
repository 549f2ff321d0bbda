/*
 * Serves three two-argument function objects, shared through the constants, whose `typeId` picks
 * the behaviour. Kinds 0 and 1 take a PropertyMaps and a MemberSignature and return the entry from
 * delegateMap or nameMap; kind 2 ignores its Descriptor arguments and returns false.
 */
package calbetec;

public final class PropertyAccessor2 extends LambdaBase implements SuspendFunction2 {
   public static final PropertyAccessor2 DELEGATE_MAP = new PropertyAccessor2(2, 0);
   public static final PropertyAccessor2 NAME_MAP = new PropertyAccessor2(2, 1);
   public static final PropertyAccessor2 ALWAYS_FALSE = new PropertyAccessor2(2, 2);
   public final int typeId;

   /**
    * `arity` goes to LambdaBase; every shared instance here uses 2.
    */
   public PropertyAccessor2(int arity, int typeId) {
      super(arity);
      this.typeId = typeId;
   }

   public final Object invoke(Object first, Object second) {
      switch(this.typeId) {
      case 0:
         PropertyMaps delegateMaps = (PropertyMaps)first;
         MemberSignature delegateSignature = (MemberSignature)second;
         // Null arguments are rejected here before the lookup; a signature missing from the map
         // yields null from HashMap.get.
         Preconditions.checkNotNullParameter(delegateMaps, "$this$loadConstantFromProperty");
         Preconditions.checkNotNullParameter(delegateSignature, "it");
         return delegateMaps.delegateMap.get(delegateSignature);
      case 1:
         PropertyMaps nameMaps = (PropertyMaps)first;
         MemberSignature nameSignature = (MemberSignature)second;
         Preconditions.checkNotNullParameter(nameMaps, "$this$loadConstantFromProperty");
         Preconditions.checkNotNullParameter(nameSignature, "it");
         return nameMaps.nameMap.get(nameSignature);
      default:
         // The casts still run, so arguments that are neither null nor Descriptor throw
         // ClassCastException before false is returned.
         Descriptor left = (Descriptor)first;
         Descriptor right = (Descriptor)second;
         return Boolean.FALSE;
      }
   }
}
