package calbetec;

public final class Unblocked extends BlockState {
    public static final Unblocked INSTANCE = new Unblocked();

    @Override
    public String toString() {
        return "Unblock";
    }
}
