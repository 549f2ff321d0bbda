/*
 * Resumes TopicsProvider.fetchTopics after a suspension point. The continuation carries the
 * receiver, the resumed value and its state label.
 */
package calbetec;

public final class FetchTopicsContinuation extends ContinuationImpl {
    public int label;
    public TopicsProvider pendingOwner;
    public final TopicsProvider receiver;
    public Object result;

    public FetchTopicsContinuation(TopicsProvider topicsProvider, Continuation continuation) {
        super(continuation);
        this.receiver = topicsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to fetchTopics as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return TopicsProvider.fetchTopics(this.receiver, null, this);
    }
}
