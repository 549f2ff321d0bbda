package calbetec;

/** What a resolver resolves requests for. */
public interface ResolverOwner {
}
