package unnamed

import kotlin.reflect.typeOf

/**
 * Timeout configuration for HTTP requests.
 */
class TimeoutConfiguration {
    /**
     * A null timeout leaves that value unset.
     */
    @JvmField
    var connectTimeoutMs: Long? = null

    @JvmField
    var socketTimeoutMs: Long? = null

    @JvmField
    var requestTimeoutMs: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TimeoutConfiguration
        return connectTimeoutMs == other.connectTimeoutMs && socketTimeoutMs == other.socketTimeoutMs && requestTimeoutMs == other.requestTimeoutMs
    }

    /**
     * The hash uses all three mutable fields, with null hashing as 0. Changing a field after using
     * the object as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = connectTimeoutMs?.hashCode() ?: 0
        result = 31 * result + (socketTimeoutMs?.hashCode() ?: 0)
        result = 31 * result + (requestTimeoutMs?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            // Resolves the configuration's type information and checks its name when the class loads.
            TimeoutConfiguration::class
            // A failure here is swallowed, so resolving the type can never make class loading
            // fail.
            try {
                typeOf<TimeoutConfiguration>()
            } catch (e: Throwable) {
            }
            if ("TimeoutConfiguration".isBlank()) {
                ErrorReporter2.report("Name can't be blank")
            }
        }

        /**
         * Validates that a timeout value is positive.
         * @param value The timeout value to validate
         */
        @JvmStatic
        fun validateTimeout(value: Long?) {
            // Null and positive values pass. Zero and negative values, for example 0 or -5, are
            // reported through ErrorReporter2.
            if (value == null || value > 0) return
            ErrorReporter2.report("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS")
        }
    }
}
