package unnamed

/**
 * Naming rules of a style template bundle's entries.
 */
object BundleRules {
    /** An asset entry: assets/ followed by the lower-case sha256 hex of its content (group 1). */
    val assetNamePattern = Regex("assets/([0-9a-f]{64})")
}
