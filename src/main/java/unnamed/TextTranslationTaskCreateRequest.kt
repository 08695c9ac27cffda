package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any of them may be absent from the input.
 */
@Serializable(with = TextTranslationTaskCreateRequestSerializer::class)
data class TextTranslationTaskCreateRequest(
    @JvmField
    val originalScriptBucket: String? = null,
    @JvmField
    val originalScriptPath: String? = null,
    @JvmField
    val originalLanguage: String? = null,
    @JvmField
    val targetLanguage: String? = null,
) {
    // Requests built in the app always use the temporary script bucket.
    constructor(
        originalScriptPath: String?,
        originalLanguage: String?,
        targetLanguage: String?,
    ) : this("cnvb-tmp", originalScriptPath, originalLanguage, targetLanguage)

    /**
     * Constructor of TextTranslationTaskCreateRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        originalScriptBucket: String?,
        originalScriptPath: String?,
        originalLanguage: String?,
        targetLanguage: String?,
    ) : this(
        originalScriptBucket = if ((seen0 and 0x1) != 0) originalScriptBucket else null,
        originalScriptPath = if ((seen0 and 0x2) != 0) originalScriptPath else null,
        originalLanguage = if ((seen0 and 0x4) != 0) originalLanguage else null,
        targetLanguage = if ((seen0 and 0x8) != 0) targetLanguage else null,
    ) {
    }
}
