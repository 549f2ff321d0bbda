package calbetec;

/**
 * The number of value parameters: at least the count given, or exactly two (a delegate's owner and property) without one.
 */
public final class CountCheck extends Check {
    private final int count;
    private final boolean exact;

    public CountCheck(int count) {
        this.count = count;
        this.exact = false;
    }

    public CountCheck() {
        this.count = 2;
        this.exact = true;
    }

    @Override
    public String check(CallableMember function) {
        int size = function.getValueParameters().size();
        if (this.exact ? size == this.count : size >= this.count) {
            return null;
        }
        return (this.exact ? "must have exactly " : "must have at least ") + this.count + " value parameters";
    }
}
