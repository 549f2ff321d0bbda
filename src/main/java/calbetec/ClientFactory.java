package calbetec;

// Runs a use case with its parameters; onComplete (a Kotlin function or a Runnable) runs when it ends
public interface ClientFactory {
    void send(Object params, Object onComplete);
}
