/*
 * Bridges a Retrofit callback to a CompletableFuture. Retrofit calls exactly one of the two
 * methods once the call ends, and each method settles the future exactly once. Callers waiting on
 * the future see either the body or the exception.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Completes the future of a CompletableFuture<Foo> service method (TypeAwareConverter variant 0)
 * from its call: with the body on a 2xx status, with HttpException on any other, and with the
 * failure itself when the call fails.
 */
class FutureCompletingCallback(@JvmField val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            // isSuccessful covers codes 200 to 299. A response with no body, such as 204,
            // completes the future with null rather than failing.
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
