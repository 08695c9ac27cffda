/*
 * Resolves the speech language for a project by loading its entry first. It returns the entry's
 * own language at once when the entry is exempt, is not Chinese, or remember is false. Otherwise
 * it passes the script and a Cantonese detection flag to the decision store. When the store's
 * outcome calls for the user, the answer is saved under a per-project preference key. A dismissed
 * prompt yields StayPut instead of a language.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Decides whether a project's script is read as Mandarin or Cantonese. Only Chinese projects are
 * checked; when the detection outcome calls for it, the user is asked and the answer is stored.
 */
class CantoneseEntryResolver(val store: CantoneseDecisionStore, val detectCantonese: () -> Boolean, val loadProject: suspend (projectId: Long) -> Entry?, val promptUser: (suspend () -> Answer?)?) {
    suspend fun resolveLanguage(projectId: Long, remember: Boolean): EntryResolution {
        val entry = loadProject(projectId)
        // A missing project is logged, and the call still proceeds with the default language's
        // speech mapping.
        if (entry == null) {
            Logger5.error(LogCategory.Script, "Cantonese entry: project %d not found; reading as Mandarin", projectId)
            return EntryResolution.Proceed(ComposeUtils.toSpeechLanguage(ProjectLanguage.Default))
        }
        val projectLanguage = entry.language
        // Any one of these conditions skips detection and the store. For example, a non-Chinese
        // project proceeds in its own language even when remember is true.
        if (entry.exempt || projectLanguage != ProjectLanguage.Chinese || !remember) {
            val language = ComposeUtils.toSpeechLanguage(projectLanguage)
            return EntryResolution.Proceed(language)
        }
        val detection = detectCantonese()
        val outcome = store.resolveLanguage(projectId.toString(), entry.scriptText, detection)
        val active: Aligner
        // Outcome ordinal 0 reads as Mandarin, 1 as Cantonese, and 2 asks the user. Only case 2
        // writes a preference.
        when (outcome.ordinal) {
            0 -> {
                active = Aligner.Mandarin
            }
            1 -> {
                active = Aligner.Cantonese
            }
            2 -> {
                val promptCallback = this.promptUser
                // With no prompt available, the language falls back to Mandarin and nothing is
                // stored.
                if (promptCallback == null) {
                    Logger5.warn(LogCategory.Script, "Cantonese prompt cannot be shown for project %d; reading as Mandarin", projectId)
                    return EntryResolution.Proceed(Aligner.Mandarin)
                }
                val promptResult = promptCallback()
                // A null answer returns StayPut before anything is written, so no preference is
                // stored for this project.
                if (promptResult == null) {
                    Logger5.info(LogCategory.Script, "Cantonese entry: prompt dismissed for project %d; staying put", projectId)
                    return EntryResolution.StayPut
                }
                val promptedAnswer = promptResult
                val projectIdText = projectId.toString()
                val storedAnswer: String?
                if (promptedAnswer == Answer.KEEP_MANDARIN) {
                    // 64-bit FNV-1a hash of the script text as 16 hex digits.
                    val textHash = entry.scriptText
                    var hash = -3750763034362895579L
                    var i = 0
                    while (i < textHash.length) {
                        val charValue = textHash[i]
                        hash = (hash xor charValue.code.toLong()) * 1099511628211L
                        i++
                    }
                    // toULong prints the bits as unsigned, so there is no minus sign, and padStart
                    // keeps the width fixed. For example, a hash of 0xff becomes 00000000000000ff.
                    val hashHex = hash.toULong().toString(16).padStart(16, '0')
                    storedAnswer = hashHex
                } else {
                    storedAnswer = null
                }
                val resolvedOutcome: String
                when (promptedAnswer.ordinal) {
                    0 -> {
                        resolvedOutcome = "cantonese"
                    }

                    1 -> {
                        // For a KEEP_MANDARIN answer, the stored value ties the choice to this
                        // exact script text: keep_mandarin: followed by 16 hex digits.
                        resolvedOutcome = "keep_mandarin:" + (storedAnswer ?: "")
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val key = "teleprompter_cantonese/answer/$projectIdText"
                PreferenceStore.putString(key, resolvedOutcome)
                active = if (promptedAnswer == Answer.CANTONESE) Aligner.Cantonese else Aligner.Mandarin
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        Logger5.info(LogCategory.Script, "Cantonese entry decision: project %d -> %s (outcome %s, detection %s)", projectId, active, outcome, detection)
        return EntryResolution.Proceed(active)
    }
}
