/*
 * Works as a one-shot (String) -> Unit callback that turns a language code into a result for a
 * suspended coroutine. kind selects between exact, case-sensitive matching against ProjectLanguage
 * and case-insensitive matching against LanguageCode.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive

/**
 * Resumes [continuation] with the language matching the received code.
 * [kind] 0 looks up a [ProjectLanguage], any other value a [LanguageCode].
 */
class ProjectLanguageLookupContinuation(
  val continuation: Continuation<Any?>,
  val kind: Byte,
) : (String) -> Unit {

  override fun invoke(code: String) {
    when (kind.toInt()) {
      0 -> {
        // "und" is the code for an undetermined language.
        if (code == "und") {
          // If the coroutine's context is no longer active, invoke returns without resuming the
          // continuation.
          if (continuation.context.isActive) {
            continuation.resume(null)
          }
        } else if (continuation.context.isActive) {
          var found: ProjectLanguage? = null
          // The first entry with an exactly equal code wins. An unmatched code resumes with
          // ProjectLanguage.Default, so only "und" yields null for kind 0.
          for (language in ProjectLanguage.values()) {
            if (language.code == code) {
              found = language
              break
            }
          }
          continuation.resume(found ?: ProjectLanguage.Default)
        }
      }
      else -> {
        if (code == "und") {
          if (continuation.context.isActive) {
            continuation.resume(null)
          }
        } else if (continuation.context.isActive) {
          var found: LanguageCode? = null
          for (avatarLanguage in LanguageCode.values()) {
            if (avatarLanguage.language.equals(code, ignoreCase = true)) {
              found = avatarLanguage
              break
            }
          }
          // Here an unknown code resumes with null, just as "und" does, so callers of this kind
          // cannot tell the two apart.
          continuation.resume(found)
        }
      }
    }
  }
}
