package calbetec;

public final class Blocked extends BlockState {
    public final String reason;

    public Blocked(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Block(reason=" + this.reason + ")";
    }
}
