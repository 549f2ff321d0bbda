package calbetec;

import java.util.List;

/**
 * The topics a topics request returned, in the order the platform gave them.
 */
public final class TopicsResult {
    public final List<TopicData> topics;

    public TopicsResult(List<TopicData> topics) {
        this.topics = topics;
    }
}
