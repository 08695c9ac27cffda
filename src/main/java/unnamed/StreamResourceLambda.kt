/*
 * Interceptor step that, for ByteSource values requested as InputStream, wraps the source in two
 * SourceStream layers and forwards it.
 */
package unnamed

import java.io.InputStream
import kotlinx.coroutines.Job

suspend fun BaseInterceptor.streamResourceLambda(payload: TypedPayload) {
    val (typeInfo, value) = payload
    // Other values or requested types return without calling intercept.
    if (value !is ByteSource) return
    if (typeInfo.kClass == InputStream::class) {
        val job = (context as CallScope).coroutineContext[Job]
        val actual = SourceStream(2.toByte(), SourceStream(0.toByte(), value))
        intercept(TypedPayload(typeInfo, actual))
    }
}
