/*
 * Implements a NodeFilter whose test, apply and getResult share state kept in payload or target,
 * with the casts chosen by mode. Mode 0 runs a predicate in test and latches a one-element boolean
 * flag once it matches. Mode 1 captures in an ErrorHolder the first scope that apply's predicate
 * accepts. Mode 2 maps a descriptor-derived name through three VisibilityRules sets into an
 * ErrorHolder. In each mode test returns true only while no result has been stored.
 */
package calbetec;

import java.io.Serializable;

public final class StatefulFilter extends NodeFilter {

    // Selects which of the three behaviours this instance performs.
    public final int mode;
    /**
     * Holds the boolean[1] flag in mode 0, the predicate in mode 1 and the verdict ErrorHolder in
     * mode 2.
     */
    public final Serializable payload;
    /**
     * Holds the predicate in mode 0, the scope ErrorHolder in mode 1 and the String passed to
     * GsonLogger.getName in mode 2.
     */
    public final Object target;

    public StatefulFilter(Object obj, Serializable serializable, int mode) {
        this.mode = mode;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // calbetec.NodeFilter
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                boolean[] found = (boolean[]) this.payload;
                // The flag is only ever set to true, so after one match every later test returns
                // false.
                if (((Boolean) ((FunctionOneArg) this.target).invoke(obj)).booleanValue()) {
                    found[0] = true;
                }
                return !found[0];
            case 1:
                Preconditions.checkNotNull((MutableScope) obj, "current");
                // Mode 1 matches in apply, so test only reports whether a scope has already been
                // captured.
                return ((ErrorHolder) this.target).value == null;
            default:
                JavaClassDescriptor descriptor = (JavaClassDescriptor) obj;
                ErrorHolder errorHolder = (ErrorHolder) this.payload;
                Preconditions.checkNotNull(descriptor, "javaClassDescriptor");
                String signature = GsonLogger.getName(descriptor, (String) this.target);
                // The sets are checked in the order hidden, visible, drop, so a name found in
                // several takes the first, and no match leaves the holder unchanged.
                if (VisibilityRules.hiddenNames.contains(signature)) {
                    errorHolder.value = Visibility.HIDDEN;
                } else if (VisibilityRules.visibleNames.contains(signature)) {
                    errorHolder.value = Visibility.VISIBLE;
                } else if (VisibilityRules.dropNames.contains(signature)) {
                    errorHolder.value = Visibility.DROP;
                }
                return errorHolder.value == null;
        }
    }

    @Override // calbetec.NodeFilter
    public final Object getResult() {
        switch (this.mode) {
            case 0:
                return ((boolean[]) this.payload)[0];
            case 1:
                return (MutableScope) ((ErrorHolder) this.target).value;
            default:
                Visibility visibility = (Visibility) ((ErrorHolder) this.payload).value;
                // Null means no rule set held the name.
                return visibility == null ? Visibility.NOT_CONSIDERED : visibility;
        }
    }

    @Override // calbetec.NodeFilter
    public void apply(Object obj) {
        switch (this.mode) {
            case 1:
                MutableScope mutableScope = (MutableScope) obj;
                Preconditions.checkNotNull(mutableScope, "current");
                ErrorHolder errorHolder = (ErrorHolder) this.target;
                // The null check keeps the first accepted scope and ignores later matches.
                if (errorHolder.value == null && ((Boolean) ((FunctionOneArg) ((FunctionBase) this.payload)).invoke(mutableScope)).booleanValue()) {
                    errorHolder.value = mutableScope;
                    return;
                }
                return;
            // Modes 0 and 2 do all their work in test.
            default:
                return;
        }
    }

    /**
     * Mode 1 shortcut that stores the holder in target and the predicate in payload, matching the
     * casts that test, apply and getResult use for mode 1.
     */
    public StatefulFilter(ErrorHolder errorHolder, FunctionOneArg predicate) {
        this.mode = 1;
        this.target = errorHolder;
        this.payload = (FunctionBase) predicate;
    }
}
