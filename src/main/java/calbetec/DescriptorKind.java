package calbetec;

/**
 * The kind of a described type: an enum, a class, an object, a list, a map, a primitive...
 */
public final class DescriptorKind {
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind("CONTEXTUAL");
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");
    public static final DescriptorKind OBJECT = new DescriptorKind("OBJECT");
    public static final DescriptorKind LIST = new DescriptorKind("LIST");
    public static final DescriptorKind MAP = new DescriptorKind("MAP");
    public static final DescriptorKind PRIMITIVE = new DescriptorKind("PRIMITIVE");

    public final String name;

    private DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Resumes the continuation with result; when its job was cancelled meanwhile, it is resumed
     * with the job's cancellation instead.
     */
    public static void resumeCancellable(Object result, Continuation continuation) {
        Object job = continuation.getContext().get(kotlinx.coroutines.Job.Key);
        if (job instanceof kotlinx.coroutines.Job && !((kotlinx.coroutines.Job) job).isActive()) {
            continuation.resumeWith(ResultKt.createFailure(((kotlinx.coroutines.Job) job).getCancellationException()));
            return;
        }
        continuation.resumeWith(result);
    }
}
