package calbetec;

/**
 * One topic of a topics result: the taxonomy and model versions it comes from, and its id.
 */
public final class TopicData {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicId;

    public TopicData(long taxonomyVersion, long modelVersion, int topicId) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicId = topicId;
    }
}
