/*
 * Turns a list of translate tasks into a new list of the same length and order. Uploaded tasks
 * whose language differs from the origin get a server text-translation task. Uploaded tasks in the
 * origin language get a placeholder id. Every other task is copied as is.
 */
package unnamed

import android.net.Uri
import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase
import kotlin.jvm.internal.Ref

class TaskTranslateSuspend(
    val inputRef: Ref.ObjectRef<*>,
    val originId: LanguageCode,
    val translatorRef: TranslatedScriptViewModel
) : suspend (LaunchScope) -> List<AiAvatarLanguageTranslateUseCase.Task> {
    override suspend fun invoke(launchScope: LaunchScope): List<AiAvatarLanguageTranslateUseCase.Task> {
        // The ref must hold an Iterable. Any other value throws ClassCastException before any item
        // is handled.
        @Suppress("UNCHECKED_CAST")
        val iterable = inputRef.element as Iterable<AiAvatarLanguageTranslateUseCase.Task>
        val list = ArrayList<AiAvatarLanguageTranslateUseCase.Task>()
        iterable.forEach { item ->
            resolveTask(item, list)
        }
        return list
    }

    private suspend fun resolveTask(
        item: AiAvatarLanguageTranslateUseCase.Task,
        list: MutableList<AiAvatarLanguageTranslateUseCase.Task>
    ) {
        // Only Uploaded items can change. Every other task type is kept unchanged.
        if (item !is Uploaded) {
            list.add(item)
            return
        }
        // An item already in the origin language needs no translation, so it gets a placeholder
        // task id and keeps its script URL.
        if (originId == item.localeCode) {
            list.add(CreatedTask(item.localeCode, "--originLanguageTaskId--", item.remoteOriginScriptUrl))
            return
        }
        // Any failure, including the path parsing, leaves the item unchanged
        val taskId = runCatching {
            val translateApi = translatorRef.apiLazy.value
            // substring(1) drops the leading slash of the URL path, so "/a/b.txt" becomes
            // "a/b.txt".
            val remoteOriginPath = Uri.parse(item.remoteOriginScriptUrl).path?.substring(1)
            val response = translateApi.getService().createTextTranslationTask(
                TextTranslationTaskCreateRequest(
                    remoteOriginPath,
                    originId.code,
                    item.localeCode.code
                )
            )
            (response as? SuccessResult5)?.data?.taskId
        }.getOrNull()
        // taskId is null when the call threw, the response was not a SuccessResult5, or its data
        // or taskId was null. In each of these cases the original item is kept.
        if (taskId != null) {
            list.add(CreatedTask(item.localeCode, taskId, item.remoteOriginScriptUrl))
        } else {
            list.add(item)
        }
    }
}
