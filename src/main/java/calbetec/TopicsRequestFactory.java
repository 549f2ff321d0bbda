package calbetec;

import android.adservices.topics.GetTopicsRequest;

/**
 * Builds the platform's topics requests.
 */
public final class TopicsRequestFactory {
    // The app asks for its own topics, not for an SDK inside it: the SDK name stays empty.
    public static final String SDK_NAME = "";

    private TopicsRequestFactory() {
    }

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName(SDK_NAME);
    }
}
