package calbetec;

/**
 * A request for the topics of the user's interests, as passed to TopicsProvider.getTopics.
 */
public class TopicsQuery {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsQuery(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
