package calbetec;

/**
 * Which kinds of declarations a scope lookup wants, as a mask of kinds.
 */
public final class KindFilter {
    public static final KindFilter keyKinds = new KindFilter(Masks.FUNCTIONS);
    public static final KindFilter entryKinds = new KindFilter(Masks.VARIABLES);

    public final int mask;

    public KindFilter(int mask) {
        this.mask = mask;
    }

    // True when this filter wants any of the kinds in the mask.
    public boolean accepts(int kinds) {
        return (this.mask & kinds) != 0;
    }

    public static final class Masks {
        public static final int FUNCTIONS = 1;
        public static final int VARIABLES = 2;
        public static final int CALLABLES = FUNCTIONS | VARIABLES;

        private Masks() {
        }
    }
}
