/*
 * Just the two names; no sizes or spacing are attached to either.
 */
package unnamed

/** Layout of the quick-login sheet: compact or regular. */
enum class LoginLayoutMode {
    Compact,
    Regular,
}
