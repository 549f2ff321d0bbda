package calbetec;

import kotlin.coroutines.CoroutineContext;

/**
 * The app's own client of the topics API: its delegate runs TopicsProvider's suspending getTopics
 * for the suspending lambdas of this tree.
 */
public final class FirstPartyTopicsClient {
    public final Delegate delegate;

    public FirstPartyTopicsClient(TopicsProvider provider) {
        this.delegate = new Delegate(provider);
    }

    public static final class Delegate {
        public final TopicsProvider provider;

        Delegate(TopicsProvider provider) {
            this.provider = provider;
        }

        /**
         * Gives the topics, or the suspended marker; then continuation is resumed with them (or
         * with the failure) once the platform answers.
         */
        public Object getTopics(TopicsQuery request, Continuation continuation) {
            return provider.getTopics(request, new kotlin.coroutines.Continuation<TopicsResult>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    continuation.resumeWith(result);
                }
            });
        }
    }
}
