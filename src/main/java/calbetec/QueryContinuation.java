/*
 * Continuation that records a resumed result and then re-enters the collector's emit with itself.
 */
package calbetec;

public final class QueryContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowEmitter collector;

    public QueryContinuation(FlowEmitter collector, ContinuationHandle completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here, and the lower bits of label are kept.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
