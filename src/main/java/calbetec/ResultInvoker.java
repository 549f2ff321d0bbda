/*
 * Deferred, argument-free load from a repository. The constructor captures an owner, a provider, a
 * key, a start index, a count and a lifecycle. invoke later takes the repository from the owner's
 * component container, runs the load with those values and wraps what it returns.
 */
package calbetec;

public final class ResultInvoker extends LambdaImpl
    implements Producer
{

    public final RepositoryOwner owner;
    public final ObservableStateHolder provider;
    public final Payload key;
    public final int startIndex;
    public final int count;
    public final LifecycleHandle lifecycle;

    public ResultInvoker(RepositoryOwner owner, ObservableStateHolder provider, Payload key, int startIndex, int count, LifecycleHandle lifecycle)
    {
        super(0);
        this.owner = owner;
        this.provider = provider;
        this.key = key;
        this.startIndex = startIndex;
        this.count = count;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke()
    {
        // Both casts assume the container is a ServiceContainer and its repository a
        // RepositoryImpl; any other type throws ClassCastException here.
        RepositoryImpl repository = (RepositoryImpl) ((ServiceContainer) owner.component.container).repository;
        return ResultHelper.wrap(repository.load(provider, key, startIndex, count, lifecycle));
    }
}
