/*
 * A resumable callback exposing its coroutine context and an untyped resume.
 */
package calbetec

import kotlin.coroutines.CoroutineContext

interface Continuation<T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
