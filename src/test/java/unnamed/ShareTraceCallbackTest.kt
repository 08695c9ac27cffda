/*
 * Hands ShareTraceCallback a SafeContinuation over an empty continuation, delivers onInstall with
 * AppData(null), then reads the continuation's outcome directly. The file-level suppression gives
 * access to SafeContinuation and getOrThrow, which the Kotlin standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import cn.net.shoot.sharetracesdk.AppData
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.SafeContinuation
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An install traced without parameters still resumes the waiting share-trace lookup, with no media source.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTraceCallbackTest {
    @Test
    fun installWithoutParamsResumesWithNull() {
        val continuation = SafeContinuation(Continuation<String?>(EmptyCoroutineContext) {})
        ShareTraceCallback(continuation).onInstall(AppData(null))
        // Not resumed, the lookup would still be suspended.
        assertNull(continuation.getOrThrow())
    }
}
