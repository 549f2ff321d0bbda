package calbetec;

/**
 * Operations on ints: a value's own result, the neutral element and how two results combine.
 * The default instance sums: each element counts as itself, starting from zero.
 */
public abstract class IntOps {
    public static final IntOps defaultInstance = new IntOps() {
        @Override
        public int compute(int element) {
            return element;
        }

        @Override
        public int identity() {
            return 0;
        }

        @Override
        public int combine(int op1, int op2) {
            return op1 + op2;
        }
    };

    public abstract int compute(int element);

    public abstract int identity();

    public abstract int combine(int op1, int op2);
}
