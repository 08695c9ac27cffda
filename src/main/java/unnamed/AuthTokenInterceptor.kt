package unnamed

import android.os.ConditionVariable
import android.os.SystemClock

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Client [Interceptor] that ensures auth tokens are added to requests.
 */
class AuthTokenInterceptor : Interceptor {
    @JvmField
    var authToken: String? = null

    @JvmField
    val inFlightCount = AtomicInteger(0)

    @JvmField
    val authLatch = ConditionVariable()

    @JvmField
    val _authState = MutableStateStore(false)

    /**
     * The store containing a flag set to true when the auth token is valid and can be used
     * to successfully authenticate with the server.
     */
    @JvmField
    val authState = _authState

    /**
     * Required-auth requests wait for a valid token. Optional-auth requests get the token only if
     * it is unexpired. All other requests pass through unchanged.
     */
    override fun intercept(chain: InterceptorChain): Response {
        val realChain = chain as RealInterceptorChain

        val originalRequest = realChain.request
        val headers = originalRequest.headers
        // toBoolean is true only for "true" in any letter case. A missing header counts as false.
        val authRequired = headers["X-Authentication-Required"].toBoolean()

        var mutedAuthFallbackStartTimeMs: Long? = null
        if (authRequired) {
            if (_authState.getValue() == true) {
                // If we have auth token, check if it's valid. If it's expired, close latch and set auth state to false
                val token = authToken
                if (token != null) {
                    // An expiry that cannot be parsed falls back to the device's current time. It
                    // is then checked against network time.
                    val expiration = JwtUtils.parseJwtExpiry(token) ?: Date()
                    if (expiration.time < NetworkTime.networkTimeMillis()) {
                        Logger5.warn(LOG_TAG, "Token expired: $expiration")
                        authLatch.close()
                        _authState.setValue(false)
                    }
                }
            }

            if (_authState.getValue() != true) {
                // Recorded only when the request has to wait, for the blocked-duration log below.
                mutedAuthFallbackStartTimeMs = SystemClock.uptimeMillis()

                Logger5.warn(LOG_TAG, "Invalid auth token! Waiting for the auth token to be refreshed ...")

                // Returns at once if the latch is open. Otherwise it waits at most 10,000 ms for a
                // successful request to open it.
                val wasConditionOpened = authLatch.block(10000L)
                if (!wasConditionOpened) {
                    // Latch condition was not opened in a reasonable time window. Cancel the request.
                    val headerValues = ArrayList<String>(20)
                    // On timeout a synthetic 401 is returned without touching the network, and the
                    // auth state is left unchanged.
                    val requestBuilder = RequestBuilder(23.toByte())
                    requestBuilder.url("http://localhost/")
                    val errorRequest = requestBuilder.build()
                    val errorHeaders = Headers(headerValues.toTypedArray())
                    val errorResponse = Response(
                        errorRequest,
                        Protocol.HTTP_1_1,
                        "Response.error()",
                        401,
                        null,
                        errorHeaders,
                        EMPTY_BODY,
                        null,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                    )
                    return ApiResponse.error(ResponseBodyCreator.create("", null), errorResponse).raw
                }
            }

            Logger5.verbose(
                LOG_TAG,
                "authRequiredRequestInFlight inc = %d",
                inFlightCount.incrementAndGet(),
            )

            // Add the Authorization Bearer header and invoke the rest of the chain
            val authRequest = originalRequest.newBuilder().apply {
                this.headers.removeAll("X-Authentication-Required")
                header("Authorization", "BEARER $authToken")
            }.build()

            val response = realChain.proceed(authRequest)

            Logger5.verbose(
                LOG_TAG,
                "authRequiredRequestInFlight dec = %d",
                inFlightCount.decrementAndGet(),
            )

            mutedAuthFallbackStartTimeMs?.also {
                Logger5.e(
                    LOG_TAG,
                    "Auth required request blocked and executed for %d ms",
                    SystemClock.uptimeMillis() - it,
                )
            }
            val status = response.code
            when (status) {
                // Closing the latch makes later required requests wait until one of them succeeds.
                401, 403 -> {
                    // The response indicated an authentication error.
                    authLatch.close()
                    _authState.setValue(false)

                    val requestPath = JwtUtils.stripScheme(authRequest.url)
                    Logger5.e(
                        LOG_TAG,
                        "Request %s failed with auth error.",
                        requestPath,
                    )
                }
                else -> {
                    // The first successful required request while the state is false marks the
                    // token valid and releases every waiting request.
                    if (response.isSuccessful && _authState.getValue() != true) {
                        // The response indicates auth has finished
                        Logger5.d(LOG_TAG, "Token validated")
                        _authState.setValue(true)
                        authLatch.open()
                    }
                }
            }
            return response
        } else {
            // If the request has the "X-Authentication-Optional" header set, we should add
            // the auth token to the request if it's valid, but still execute the request if it's not.
            val optionalAuth = headers["X-Authentication-Optional"]
            if (optionalAuth != null) {
                val request = originalRequest.newBuilder().apply {
                    this.headers.removeAll("X-Authentication-Optional")

                    val token = authToken

                    val expiration = token?.let { JwtUtils.parseJwtExpiry(it) }
                    // A token with no parsable expiry is never sent on optional requests.
                    if (expiration != null && expiration.time >= NetworkTime.networkTimeMillis()) {
                        header("Authorization", "BEARER $token")
                    }
                }.build()

                return realChain.proceed(request)
            }

            // Otherwise, just execute the request
            return realChain.proceed(originalRequest)
        }
    }

    companion object {
        @JvmField
        val LOG_TAG = LogCategory.Auth

        @JvmField
        val EMPTY_BODY = ResponseBodyCreator.create(ByteArray(0), null)
    }
}
