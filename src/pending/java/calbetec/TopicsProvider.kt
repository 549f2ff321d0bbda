package calbetec

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class TopicsProvider(val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(params: TopicsQuery): TopicsResult {
        // Suspends until the manager calls back; errors are thrown to the caller.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                buildRequest(params),
                DirectExecutor(1),
                object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    override fun onResult(t: GetTopicsResponse) {
                        // Resumes once with the response, which is mapped below.
                        continuation.resume(t)
                    }

                    override fun onError(error: Exception) {
                        // The caller gets this exception in place of a result.
                        continuation.resumeWithException(error)
                    }
                }
            )
        }
        return response.toTopicsResult()
    }

    /**
     * The query is not used; every request carries only the SDK name.
     */
    open fun buildRequest(request: TopicsQuery): GetTopicsRequest {
        return TopicsRequestFactory.withSdkName(TopicsRequestFactory.newBuilder()).build()
    }

    open fun GetTopicsResponse.toTopicsResult(): TopicsResult {
        val topics = ArrayList<TopicData>()
        // Copies each topic's taxonomy version, model version and id, keeping their order.
        this.topics.forEach { topic ->
            topics.add(TopicData(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResult(topics)
    }
}
