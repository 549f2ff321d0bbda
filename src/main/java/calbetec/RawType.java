/*
 * Models a raw type as a flexible type between a lower and an upper simple bound. The two-argument
 * constructor verifies the bounds, while refine, refineUnwrapped and the three-argument
 * constructor build new instances without that check. render prints the type as a debug range, as
 * a plain flexible pair, or with the lower bound's type arguments spliced into one or both sides.
 * Attribute and nullability changes are applied to both bounds alike. Member lookup goes through
 * the class descriptor with a raw substitution.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;

public final class RawType extends FlexibleType {

    public RawType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
        Checks.checkNotNullParameter(lowerBound, "lowerBound");
        Checks.checkNotNullParameter(upperBound, "upperBound");
        // Checks the two bounds against each other through the shared default instance, which the
        // three-argument constructor skips.
        DefaultOpHolder.DEFAULT.verifyBounds(lowerBound, upperBound);
    }

    /**
     * Replaces the text from '<' up to '>' with str2. For example, ("List<*>", "String") gives
     * "List<String>". A string with no '<' is returned unchanged.
     */
    public static final String wrapWithAngleBrackets(String str, String str2) {
        if (!StringUtils.contains(str, '<')) {
            return str;
        }
        return StringUtils.substringBefore(str, '<') + "<" + str2 + ">" + StringUtils.substringAfter('>', str, str);
    }

    @Override
    public final KeyedRepository memberScope() {
        // Only a ClassDescriptor has a member scope here. Any other classifier, or none at all,
        // ends in IllegalStateException.
        ClassifierDescriptor descriptor = getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        if (classDescriptor != null) {
            KeyedRepository scope = classDescriptor.getMemberScope(new RawSubstitution());
            Checks.checkNotNullExpressionValue(scope, "classDescriptor.getMemberScope(RawSubstitution())");
            return scope;
        }
        throw new IllegalStateException(("Incorrect classifier: " + getConstructor().getDeclarationDescriptor()).toString());
    }

    @Override
    public final String render(DescriptorRenderer renderer, DescriptorRenderer rendererOptions) {
        SimpleType lower = this.lowerBound;
        String lowerText = renderer.renderType(lower);
        KotlinType upper = this.upperBound;
        String upperText = renderer.renderType(upper);
        // In debug mode both bounds are printed as a range, such as "raw (A..B)", without any
        // argument splicing.
        if (rendererOptions.settings.isDebugMode()) {
            return "raw (" + lowerText + ".." + upperText + ")";
        }
        // If the upper bound has no type arguments there is nothing to splice, so the renderer's
        // usual flexible form is used.
        if (upper.getArguments().isEmpty()) {
            return renderer.renderFlexibleType(lowerText, upperText, TypeUtils.builtIns(this));
        }
        ArrayList<String> renderTypeArguments = renderTypeArguments(renderer, lower);
        ArrayList<String> renderTypeArguments2 = renderTypeArguments(renderer, upper);
        // The lower bound's arguments, joined with ", ", become the list that is spliced into both
        // bounds.
        String arguments = CollectionUtils.joinToString(renderTypeArguments, ", ", null, null, JoinTransforms.IDENTITY, 30);
        ArrayList<ItemModel> pairs = CollectionUtils.zip(renderTypeArguments, renderTypeArguments2);
        boolean allMatch = true;
        if (!pairs.isEmpty()) {
            Iterator<ItemModel> it = pairs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ItemModel next = it.next();
                String str = (String) next.first;
                String str2 = (String) next.second;
                // A pair agrees when the lower argument equals the upper one with a leading "out "
                // removed, or when the upper one is "*". For example, "String" with "out String"
                // agrees, while "String" with "Int" stops the loop.
                if (!Checks.areEqual(str, StringUtils.removePrefix(str2, "out ")) && !str2.equals("*")) {
                    allMatch = false;
                    break;
                }
            }
        }
        // The upper text takes the lower arguments only when every pair agrees. Otherwise it keeps
        // its own arguments.
        if (allMatch) {
            upperText = wrapWithAngleBrackets(upperText, arguments);
        }
        String wrapWithAngleBrackets = wrapWithAngleBrackets(lowerText, arguments);
        // If both sides now read the same, such as "List<String>", that one string is returned.
        // Otherwise both sides go to the flexible form.
        return Checks.areEqual(wrapWithAngleBrackets, upperText) ? wrapWithAngleBrackets : renderer.renderFlexibleType(wrapWithAngleBrackets, upperText, TypeUtils.builtIns(this));
    }

    /**
     * Renders each type argument on its own, returning one string per projection in argument
     * order.
     */
    public static final ArrayList<String> renderTypeArguments(DescriptorRenderer renderer, KotlinType type) {
        Iterable arguments = type.getArguments();
        ArrayList<String> arrayList = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(arguments, 10));
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            Projection projection = (Projection) it.next();
            Checks.checkNotNullParameter(projection, "typeProjection");
            StringBuilder builder = new StringBuilder();
            // Joins a one-element list, so the builder ends up holding just that projection as
            // ProjectionRenderFunction renders it.
            CollectionUtils.joinTo(ListUtils.listOf(projection), builder, ", ", null, null, new ProjectionRenderFunction(renderer, 0), 60);
            String rendered = builder.toString();
            Checks.checkNotNullExpressionValue(rendered, "StringBuilder().apply(builderAction).toString()");
            arrayList.add(rendered);
        }
        return arrayList;
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeAttributes typeAttributes) {
        Checks.checkNotNullParameter(typeAttributes, "newAttributes");
        // Both bounds take the new attributes, and the result passes through the checking
        // constructor again.
        return new RawType(this.lowerBound.replaceSimpleAttributes(typeAttributes), this.upperBound.replaceSimpleAttributes(typeAttributes));
    }

    @Override
    public final UnwrappedType makeNullableAsSpecified(boolean z) {
        // Applies the same nullability to both bounds, so a nullable raw type is nullable on both
        // sides.
        return new RawType(this.lowerBound.makeSimpleNullableAsSpecified(z), this.upperBound.makeSimpleNullableAsSpecified(z));
    }

    @Override
    public final UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
        Checks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        SimpleType lower = this.lowerBound;
        Checks.checkNotNullParameter(lower, "type");
        SimpleType upper = this.upperBound;
        Checks.checkNotNullParameter(upper, "type");
        // Builds a new instance from the same bounds through the three-argument constructor, so no
        // bound verification runs.
        return new RawType(lower, upper, 0);
    }

    @Override
    public final SimpleType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Checks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        SimpleType lower = this.lowerBound;
        Checks.checkNotNullParameter(lower, "type");
        SimpleType upper = this.upperBound;
        Checks.checkNotNullParameter(upper, "type");
        // Same construction as refineUnwrapped: same bounds, no verification.
        return new RawType(lower, upper, 0);
    }

    // Skips the bounds verification done by the two-argument constructor
    public RawType(SimpleType lowerBound, SimpleType upperBound, int i) {
        super(lowerBound, upperBound);
    }
}
