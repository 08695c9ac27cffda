/*
 * Converts between aligner languages, their text codes and project languages: parse reads a name
 * or a code, and the extension maps a project language back, choosing Mandarin for Chinese.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * The spoken language a script is followed in: each has its own aligner model. [code] is how the
 * language is written in settings and intent extras, [language] the project language its scripts
 * are written in (Cantonese scripts are Chinese). Ordinals pick models and backends (Mandarin,
 * Cantonese, English); keep this order.
 */
enum class AlignerLanguage(val code: String, val language: ProjectLanguage) {
    Mandarin("zh", ProjectLanguage.Chinese),
    Cantonese("yue", ProjectLanguage.Chinese),
    English("en", ProjectLanguage.English);

    fun toProjectLanguage(): ProjectLanguage = language

    /**
     * parse checks names and codes in one pass, so "yue", "Cantonese" and "CANTONESE" all give
     * Cantonese; null or an unknown string gives null.
     */
    companion object {
        /** The language [value] names, by entry name or code (case ignored), or null. */
        @JvmStatic
        fun parse(value: String?): AlignerLanguage? =
            entries.find { it.name.equals(value, ignoreCase = true) || it.code.equals(value, ignoreCase = true) }
    }
}

/** The language a project's scripts are followed in when nothing names one: Chinese in Mandarin. */
fun ProjectLanguage.toAlignerLanguage(): AlignerLanguage = when (this) {
    ProjectLanguage.Chinese -> AlignerLanguage.Mandarin
    ProjectLanguage.English -> AlignerLanguage.English
}
