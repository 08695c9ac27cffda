/*
 * Wraps a Retrofit Call so that enqueue and execute always deliver a successful Response whose
 * body is an ApiResult. toResult maps a response that arrived, and failure maps a thrown error.
 * Cancellation, request and timeout queries go straight to the delegate.
 */
package unnamed

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The call behind a service method that returns ApiResult<Foo> (TypeAwareConverter variant 1). It
 * never fails: a 2xx response gives Success with the body (Unit when there is none, as for a
 * 204), any other status gives ApiError, and so does a failed call: ConnectionError for an
 * IOException, GenericError otherwise.
 *
 * An error status is an HttpError, unless the body is the server's ErrorResponse: then its code and
 * message make a GenericError.
 */
class CallResultWrapper<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The callback receives this wrapper rather than the delegate, so callers see the
                // same Call they enqueued.
                callback.onResponse(this@CallResultWrapper, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@CallResultWrapper, Response.success(failure(t)))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> {
        val result = try {
            toResult(delegate.execute())
        } catch (e: Exception) {
            failure(e)
        }
        return Response.success(result)
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    /**
     * The clone wraps a fresh clone of the delegate, so it can run even after this call has been
     * used.
     */
    override fun clone(): Call<ApiResult<T>> = CallResultWrapper(delegate.clone())

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    private fun failure(t: Throwable): ApiResult<T> {
        Logger5.warn(LogCategory.Network, "Network request %s failed: %s", delegate.request().url, t)
        val error = if (t is IOException) ConnectionError(t) else GenericError(t)
        return ApiResult.ApiError(error)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<T>): ApiResult<T> {
        if (response.isSuccessful) {
            // A null body, for example from a 204, becomes Unit, and the unchecked cast lets it
            // through as T.
            return ApiResult.Success((response.body() ?: Unit) as T)
        }
        val code = response.code()
        var error: NetworkError = HttpError(code, response.message())
        val errorBody = response.errorBody()
        // A body with content length 0 is skipped, while -1 (length unknown) is still parsed.
        if (errorBody != null && errorBody.contentLength() != 0L) {
            try {
                val errorResponse = ErrorResponseParser.fromJson(errorBody.string())
                // Once parsing succeeds, the HTTP status and message give way to the server's code
                // and message; a parse failure keeps the HttpError.
                error = GenericError(errorResponse.code, errorResponse.message)
            } catch (e: Exception) {
                Logger5.warn(LogCategory.Network, "Unable to parse the error body: $e")
            }
        }
        Logger5.warn(LogCategory.Network, "Network request %s failed! (%d)", delegate.request().url, code)
        return ApiResult.ApiError(error)
    }
}
