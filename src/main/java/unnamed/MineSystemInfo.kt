/*
 * Holds an app version string and a platform that defaults to "android".
 */
package unnamed

data class MineSystemInfo(
    val version: String,
    val platform: String = "android",
)
