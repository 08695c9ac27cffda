/*
 * Two kinds only, each naming the entitlement that ran short.
 */
package unnamed

/** Which AI removal entitlement ran short: duration or usage count. */
enum class EntitlementKind {
    DURATION,
    USAGE_COUNT,
}
