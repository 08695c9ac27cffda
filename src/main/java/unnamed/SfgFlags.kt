/*
 * Exposes a flag read once from a system property; only the exact string "true" sets it.
 */
package unnamed

object SfgFlags {
    val isSfgDisabled: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
