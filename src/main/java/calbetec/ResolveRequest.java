package calbetec;

/**
 * A request passed on to another resolver: resolving it asks resolver about argument.
 */
public final class ResolveRequest {
    public final ResultResolver resolver;
    public final ResolveRequest argument;

    public ResolveRequest(ResultResolver resolver, ResolveRequest argument) {
        this.resolver = resolver;
        this.argument = argument;
    }
}
