/*
 * Sends a topics query to the client's delegate and returns what getTopics produces. That value
 * comes back either directly or, if the call suspended, as the resumed result.
 */
package calbetec

/** Forwards a topics request to the client's delegate. */
class TopicsRequestTask(
    @JvmField val client: FirstPartyTopicsClient,
    @JvmField val request: TopicsQuery,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), SuspendFunction2 {

    /**
     * 0 before the delegate call, 1 while waiting for it.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        TopicsRequestTask(client, request, completion)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as CoroutineScopeType?, second as CoroutineContinuation?) as TopicsRequestTask)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
            // After a suspension the resumed result is already the topics value, so it is returned
            // unchanged.
            return result
        }
        CoroutineUtils.throwOnFailure(result)
        val delegate = client.delegate
        label = 1
        val topics = delegate.getTopics(request, this)
        if (topics === suspended) {
            return suspended
        }
        return topics
    }
}
