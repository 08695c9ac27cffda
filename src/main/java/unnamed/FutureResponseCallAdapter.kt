/*
 * Turns a Retrofit call into a CompletableFuture that yields the raw Response. adapt wraps the
 * call in a CancellableFuture, enqueues the call with a callback that settles that same future,
 * and returns the future while the call is still pending. responseType passes the element type
 * through to Retrofit's converters.
 */
package unnamed

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a call to CompletableFuture<Response<Foo>> (ResponseCallAdapterFactory mode 0): the
 * future completes with the whole response whatever its status, and exceptionally only when the
 * call fails. Cancelling the future cancels the call.
 */
class FutureResponseCallAdapter(private val responseType: Type) : CallAdapter<Any?, CompletableFuture<Response<Any?>>> {
    override fun responseType(): Type = responseType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): CompletableFuture<Response<Any?>> {
        val future = CancellableFuture(call) as CompletableFuture<Response<Any?>>
        // enqueue runs the call off the calling thread, so adapt returns at once and the future
        // completes later from Retrofit's callback.
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // A 404 or 500 still completes normally here, so callers must check
                // response.isSuccessful themselves.
                future.complete(response)
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                future.completeExceptionally(t)
            }
        })
        return future
    }
}
