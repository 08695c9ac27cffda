/*
 * Two ways to get a sales-video script: AUTO_GENERATE or CUSTOM.
 */
package unnamed

/** How the script of a sales video is made: generated automatically, or written by the user (the default of SalesVideoConfigUiState). */
enum class ScriptMode {
    AUTO_GENERATE,
    CUSTOM,
}
