package calbetec;

// What a transient bar's owner passes along with its content
public interface BarCallback {
}
