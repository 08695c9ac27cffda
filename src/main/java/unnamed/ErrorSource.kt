/*
 * Eight failure kinds with no fields or behaviour, compared by identity.
 */
package unnamed

/** The kind of failure an AI copy request ended in, as the service and the client classify it. */
enum class ErrorSource {
    QUOTA,
    AUTH,
    REQUEST_VALIDATION,
    SAFETY,
    RATE_LIMIT,
    MODEL,
    NETWORK,
    SYSTEM,
}
