/*
 * Asks the platform TopicsManager for ad topics and turns its callback-based answer into a
 * suspending call that returns a TopicsResult. getTopics builds the request, waits on an
 * OutcomeReceiver and maps each returned topic to a TopicData. fetchTopics drives the same call
 * through an explicit continuation frame, for callers that pass a continuation object instead of
 * suspending.
 */
package calbetec

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine

abstract class TopicsProvider(val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(params: TopicsQuery): TopicsResult {
        // Suspends until the manager answers: a result resumes with the response, and an error is
        // rethrown from this call.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                buildRequest(params),
                DirectExecutor(1),
                object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    override fun onResult(t: GetTopicsResponse) {
                        continuation.resume(t)
                    }

                    override fun onError(error: Exception) {
                        continuation.resumeWithException(error)
                    }
                }
            )
        }
        return response.toTopicsResult()
    }

    open fun buildRequest(request: TopicsQuery): GetTopicsRequest {
        // Builds the request from TopicsRequestFactory's builder with its sdk name set.
        return TopicsRequestFactory.withSdkName(TopicsRequestFactory.newBuilder()).build()
    }

    open fun GetTopicsResponse.toTopicsResult(): TopicsResult {
        val topics = ArrayList<TopicData>()
        // Copies the taxonomy version, model version and topic id of each topic in the response's
        // order, and no topics gives an empty result.
        this.topics.forEach { topic ->
            topics.add(TopicData(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResult(topics)
    }

    companion object {
        /**
         * getTopics for a frame of this tree (FetchTopicsContinuation): starts the provider's
         * getTopics and gives the suspended marker; the frame, resumed with the topics (or the
         * failure), enters again at label 1 and gives them back.
         */
        @JvmStatic
        fun fetchTopics(provider: TopicsProvider, params: TopicsQuery?, continuation: Any?): Any? {
            // A set sign bit in label marks a frame being entered again, so the bit is cleared and
            // the frame reused: label Int.MIN_VALUE + 1 becomes 1. Any other continuation is
            // wrapped in a new frame.
            val frame = if (continuation is FetchTopicsContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FetchTopicsContinuation(provider, continuation as Continuation<*>?)
            }
            when (frame.label) {
                0 -> {
                    // Rethrows any failure already stored in the frame before starting work.
                    ResultKt.throwOnFailure(frame.result)
                    frame.pendingOwner = provider
                    frame.label = 1
                    // A null query throws NullPointerException here.
                    val query = params!!
                    // getTopics runs in its own coroutine with an empty context. Its outcome, a
                    // value or a failure wrapped by createFailure, is passed to the frame.
                    suspend { provider.getTopics(query) }.startCoroutine(object : kotlin.coroutines.Continuation<TopicsResult> {
                        override val context = EmptyCoroutineContext

                        override fun resumeWith(result: kotlin.Result<TopicsResult>) {
                            frame.resumeWith(result.exceptionOrNull()?.let { ResultKt.createFailure(it) } ?: result.getOrNull())
                        }
                    })
                    // Tells the caller that the value will arrive through the frame's
                    // continuation.
                    return CoroutineState.COROUTINE_SUSPENDED
                }
                1 -> {
                    // On the second entry a stored failure is thrown, and otherwise the stored
                    // topics are returned.
                    ResultKt.throwOnFailure(frame.result)
                    return frame.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
