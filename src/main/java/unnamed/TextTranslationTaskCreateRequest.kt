package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any of them may be absent from the input.
 */
@Serializable
data class TextTranslationTaskCreateRequest(
    val originalScriptBucket: String? = null,
    val originalScriptPath: String? = null,
    val originalLanguage: String? = null,
    val targetLanguage: String? = null,
) {
    // Requests built in the app always use the temporary script bucket.
    constructor(
        originalScriptPath: String?,
        originalLanguage: String?,
        targetLanguage: String?,
    ) : this("cnvb-tmp", originalScriptPath, originalLanguage, targetLanguage)
}
