package calbetec;

// A value made when asked for
public interface Invokable {
    Object invoke();
}
