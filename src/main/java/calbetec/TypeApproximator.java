/*
 * Approximates a Kotlin type held in a TypeProjectionBase, through the singleton INSTANCE.
 * approximate unwraps the type, sends a simple type, or each bound of a flexible type, through
 * approximateProjections, and then reattaches an approximated abbreviation. approximateProjections
 * turns a type with an IntegerLiteralTypeConstructor into a CapturedType built on a lazily cached
 * CapturedType2. It approximates each member of a nullable intersection and returns every other
 * type unchanged.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TypeApproximator {
  public static final TypeApproximator INSTANCE = new TypeApproximator();

  /**
   * Replaces a captured-type constructor by its captured type, and approximates the members of a
   * nullable intersection type before making it nullable.
   */
  public static SimpleType approximateProjections(SimpleType type) {
    TypeProjectionBase a;
    TypeConstructor constructor = type.getConstructor();
    if (constructor instanceof IntegerLiteralTypeConstructor) {
      IntegerLiteralTypeConstructor integerLiteralTypeConstructor =
          (IntegerLiteralTypeConstructor) constructor;
      Projection projection = integerLiteralTypeConstructor.projection;
      KotlinType type2 = null;
      // The projection's inner type is kept only when its kind is 2. For any other kind, type2
      // stays null in the result.
      if (projection.getKind() != 2) {
        projection = null;
      }
      if (projection != null && (a = projection.getType()) != null) {
        type2 = a.getType();
      }
      // The CapturedType2 is built on first use from the projection and the types of the
      // supertypes, then stored on the constructor, so later calls reuse the same instance.
      if (integerLiteralTypeConstructor.captured == null) {
        Projection projection2 = integerLiteralTypeConstructor.projection;
        Iterable supertypes = integerLiteralTypeConstructor.getSupertypes();
        ArrayList arrayList =
            new ArrayList(CapacityUtils.collectionSizeOrDefault(supertypes, 10));
        Iterator it = supertypes.iterator();
        while (it.hasNext()) {
          arrayList.add(((TypeProjectionBase) it.next()).getType());
        }
        Preconditions.checkNotNullParameter(projection2, "projection");
        integerLiteralTypeConstructor.captured =
            new CapturedType2(projection2, new SupertypesProvider(1, arrayList), null, 8);
      }
      CapturedType2 capturedTypeConstructor = integerLiteralTypeConstructor.captured;
      Preconditions.checkNotNull(capturedTypeConstructor);
      AttributeSet2 attributes = type.getAttributes();
      boolean isMarkedNullable = type.isMarkedNullableType();
      return new CapturedType(
          1, capturedTypeConstructor, type2, attributes, isMarkedNullable, 32);
    }
    IntersectionType intersectionType = null;
    // Non-intersection types and non-nullable intersections are returned as the same instance.
    // approximate relies on that identity to detect that nothing changed.
    if (!(constructor instanceof IntersectionType) || !type.isMarkedNullableType()) {
      return type;
    }
    IntersectionType intersectionType2 = (IntersectionType) constructor;
    Iterable iterable = intersectionType2.types;
    ArrayList arrayList2 = new ArrayList(CapacityUtils.collectionSizeOrDefault(iterable, 10));
    Iterator it2 = iterable.iterator();
    boolean z = false;
    // Each member is approximated in order. z records that at least one member existed, so an
    // empty intersection is not rebuilt and only the original is made nullable.
    while (it2.hasNext()) {
      KotlinType typeApproximation = TypeProjectionUtils.approximateArgument((TypeProjectionBase) it2.next());
      z = true;
      arrayList2.add(typeApproximation);
    }
    if (z) {
      TypeProjectionBase type3 = intersectionType2.alternative;
      KotlinType alternative =
          type3 != null ? TypeProjectionUtils.approximateArgument(type3) : null;
      arrayList2.isEmpty();
      // The LinkedHashSet drops members that approximate to equal types and keeps them in
      // first-seen order. The alternative is approximated separately and carried over.
      LinkedHashSet typeSet = new LinkedHashSet(arrayList2);
      typeSet.hashCode();
      intersectionType =
          new IntersectionType(typeSet);
      intersectionType.alternative = alternative;
    }
    // Whichever intersection results, the new one or the original, is made nullable, since only
    // nullable intersections reach this point.
    return (intersectionType != null ? intersectionType : intersectionType2).makeNullable();
  }

  public final KotlinType approximate(ListenerMarker type) {
    KotlinType leastUpperBound;
    Preconditions.checkNotNullParameter(type, "type");
    // Only a TypeProjectionBase is accepted. Anything else fails with IllegalArgumentException,
    // and a null type fails the parameter check first.
    if (!(type instanceof TypeProjectionBase)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    KotlinType type2 = ((TypeProjectionBase) type).getType();
    if (type2 instanceof SimpleType) {
      leastUpperBound = approximateProjections((SimpleType) type2);
    } else {
      // A type that is neither simple nor flexible throws IllegalEnumException.
      if (!(type2 instanceof FlexibleType)) {
        throw new IllegalEnumException(0);
      }
      FlexibleType flexibleType = (FlexibleType)type2;
      SimpleType simpleType = flexibleType.lowerBound;
      SimpleType simpleType2 = flexibleType.upperBound;
      SimpleType approximatedUpperBound = approximateProjections(simpleType2);
      SimpleType approximatedLowerBound = approximateProjections(simpleType);
      // When both approximated bounds are the same instances as before, the original flexible type
      // is reused instead of building a new one.
      leastUpperBound =
          (approximatedUpperBound == simpleType2 && approximatedLowerBound == simpleType)
              ? type2
              : TagHolder.createFlexibleType(approximatedUpperBound, approximatedLowerBound);
    }
    TypeApproximatorFunction block =
        new TypeApproximatorFunction(1, 4, this);
    // The abbreviation, if present, goes through a TypeApproximatorFunction bound to this
    // approximator before it is attached. A missing abbreviation is passed on as null.
    TypeProjectionBase abbreviation = ResultKt.getAbbreviation(type2);
    return ResultKt.withAbbreviation(
        leastUpperBound,
        abbreviation != null ? (TypeProjectionBase) block.invoke(abbreviation) : null);
  }
}
