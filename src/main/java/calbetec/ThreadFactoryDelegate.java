package calbetec;

// What a thread factory is built for (the factory requires one)
public interface ThreadFactoryDelegate {
}
