package calbetec;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The topics and encrypted topics.
 */
public final class TopicsResponse {
    public final List topics;

    /**
     * Typed as Object, but equals casts it to List and Collection, so it must hold a list.
     */
    public final Object encryptedTopics;

    public TopicsResponse(List topics, List encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    /**
     * Returns whether this GetTopicsResponse is equal to the other object.
     *
     * <p>GetTopicsResponses are equal if their list of Topics are the same, re-ordering is allowed.
     */
    @Override
    public boolean equals(Object other) {
        // Reference equality
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicsResponse)) {
            return false;
        }
        TopicsResponse otherResponse = (TopicsResponse) other;
        // Check if the count of topics are the same.
        if (this.topics.size() != otherResponse.topics.size()
                || ((List) this.encryptedTopics).size() != ((List) otherResponse.encryptedTopics).size()) {
            return false;
        }
        // Check if the same topics are present, order of elements is allowed.
        if (!new HashSet(this.topics).equals(new HashSet(otherResponse.topics))
                || !new HashSet((Collection) this.encryptedTopics).equals(
                        new HashSet((Collection) otherResponse.encryptedTopics))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(topics, encryptedTopics);
    }

    @Override
    public String toString() {
        return "GetTopicsResponse: Topics="
                + topics
                + ", EncryptedTopics="
                + encryptedTopics;
    }

    /**
     * Uses EmptyList.INSTANCE as the encrypted topics.
     */
    public TopicsResponse(List topics) {
        this(topics, EmptyList.INSTANCE);
    }
}
