/*
 * UNKNOWN covers failures outside the three named translation steps.
 */
package unnamed

/** Why a script translation failed. */
enum class TranslationErrorCode {
    TASK_CREATION_FAILED,
    TRANSLATION_FAILED,
    DOWNLOAD_OR_PARSE_FAILED,
    UNKNOWN,
}
