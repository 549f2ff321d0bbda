package calbetec;

/** Resolves what a view model provider asks for to the resolver's owner. */
public interface OwnerResolver {
    ResolvedResult resolve(ViewModelProvider provider);
}
