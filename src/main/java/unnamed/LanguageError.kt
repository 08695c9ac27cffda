package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Represents an error for a specific language.
 *
 * @param language the language that failed.
 * @param errorMessage an optional short message describing the failure.
 * @param throwable the original exception that caused the failure.
 */
data class LanguageError(
    val language: ProjectLanguage,
    val errorMessage: String?,
    val throwable: Exception,
) : DownloadEvent() {
    /**
     * Prints as Error(...), not LanguageError; equality still uses all three properties.
     */
    override fun toString(): String =
        "Error(language=$language, errorMessage=$errorMessage, throwable=$throwable)"
}
