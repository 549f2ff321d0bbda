/*
 * Wraps the request and id, with no third state value, in a PrefLoadTask and returns the
 * dispatcher's result.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope

class LoadOnIoLambda(
    val repository: RepositoryHolder,
    val request: StringKey,
    val id: Long?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.dispatcher.run(PrefLoadTask(LoadRequestState(request, id, null), null))
}
