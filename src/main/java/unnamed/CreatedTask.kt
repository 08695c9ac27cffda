/*
 * Describes a task with its locale code, task id and remote script URL. Equality, hashing and the
 * "Created(...)" string all cover those three fields, so equal values mean equal tasks.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase

class CreatedTask(
    val localeCode: LanguageCode,
    val taskId: String,
    val remoteOriginScriptUrl: String,
) : AiAvatarLanguageTranslateUseCase.Task() {
    override fun toString(): String = "Created(localeCode=$localeCode, taskId=$taskId, remoteOriginScriptUrl=$remoteOriginScriptUrl)"

    /**
     * Combines the fields in declaration order with factor 31, consistent with equals.
     */
    override fun hashCode(): Int = (localeCode.hashCode() * 31 + taskId.hashCode()) * 31 + remoteOriginScriptUrl.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedTask) return false
        if (localeCode != other.localeCode) return false
        if (taskId != other.taskId) return false
        if (remoteOriginScriptUrl != other.remoteOriginScriptUrl) return false
        return true
    }
}
