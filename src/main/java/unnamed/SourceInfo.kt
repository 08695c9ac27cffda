/*
 * The names are upper case, so name() gives "IOS" or "ANDROID".
 */
package unnamed

/** The client platform a request or a stored option names. */
enum class SourceInfo {
    IOS,
    ANDROID,
}
