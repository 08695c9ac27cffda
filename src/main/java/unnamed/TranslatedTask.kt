package unnamed

import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase

/**
 * A translation task the server has finished: the translated script waits at [scriptUrl] until it
 * is downloaded and parsed into a [CompleteTask].
 */
data class TranslatedTask(
    val language: LanguageCode,
    val taskId: String,
    val scriptUrl: String,
) : AiAvatarLanguageTranslateUseCase.Task()
