package app.network.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and rethrows the exception only after a dispatch on the default dispatcher.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(exception)
        }
        // Returning COROUTINE_SUSPENDED makes the caller suspend here. The exception is delivered
        // later through the intercepted continuation, so it resumes on the caller's own
        // dispatcher.
        COROUTINE_SUSPENDED
    }
}
