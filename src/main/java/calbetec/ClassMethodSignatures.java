/*
 * Builds a constructor-style descriptor from a class's declared methods. The constructor sorts a
 * copy of them with ItemComparator(7) and keeps them as a list, and describe joins the mapped form
 * of each method into one string.
 */
package calbetec;

import java.util.Arrays;
import java.util.List;

public final class ClassMethodSignatures extends CallableSignature {
    public final List methods;

    public ClassMethodSignatures(Class cls) {
        Checks.checkNotNullParameter(cls, "jClass");
        Object[] declaredMethods = cls.getDeclaredMethods();
        Checks.checkNotNullExpressionValue(declaredMethods, "jClass.declaredMethods");
        ItemComparator comparator = new ItemComparator(7);
        if (declaredMethods.length != 0) {
            // Sorting works on this copy, so the array returned by reflection keeps its order.
            declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
            Checks.checkNotNullExpressionValue(declaredMethods, "copyOf(...)");
            if (declaredMethods.length > 1) {
                Arrays.sort(declaredMethods, comparator);
            }
        }
        this.methods = ArrayUtils.toList(declaredMethods);
    }

    @Override
    public final String describe() {
        MethodDescriptorMapper mode = MethodDescriptorMapper.DESCRIPTOR;
        // Maps each method with DESCRIPTOR and joins the results with no separator between
        // "<init>(" and ")V".
        return CollectionUtils.joinToString(this.methods, "", "<init>(", ")V", mode, 24);
    }
}
