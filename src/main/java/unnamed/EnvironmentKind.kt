/*
 * Selects one of two server targets; the enum holds no addresses.
 */
package unnamed

/** Server environment a sales video request goes to. */
enum class EnvironmentKind {
    DEV,
    PROD,
}
