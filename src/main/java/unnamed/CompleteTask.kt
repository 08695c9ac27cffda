/*
 * Holds the finished result of a translation task (locale, task id, script JSON file, optional
 * title and script text) as a value object with field-by-field equality, hashing and a readable
 * string form.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase
import java.io.File

/**
 * 翻译任务的完成状态。
 */
class CompleteTask(
    val localeCode: LanguageCode,
    val taskId: String,
    val scriptJsonFile: File,
    val title: String?,
    val script: String
) : AiAvatarLanguageTranslateUseCase.Task() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteTask) return false
        // localeCode is compared by reference, so two tasks match only when they hold the very
        // same LanguageCode instance; every other field is compared with ==.
        if (localeCode !== other.localeCode) return false
        if (taskId != other.taskId) return false
        if (scriptJsonFile != other.scriptJsonFile) return false
        if (title != other.title) return false
        if (script != other.script) return false
        return true
    }

    override fun hashCode(): Int {
        val withTaskId = HashUtils.mix(taskId, localeCode.hashCode() * 31, 31)
        val withFile = (scriptJsonFile.hashCode() + withTaskId) * 31
        // A null title adds 0 before the multiply, which keeps hashCode consistent with equals,
        // where two null titles count as equal.
        val withTitle = (withFile + (title?.hashCode() ?: 0)) * 31
        return script.hashCode() + withTitle
    }

    override fun toString(): String {
        return ExceptionFactory.appendClosing(
            StringBuilder("Complete(localeCode=").append(localeCode).append(", taskId=").append(taskId)
                .append(", scriptJsonFile=").append(scriptJsonFile).append(", title=").append(title).append(", script="),
            script,
            ")"
        )
    }
}
