/*
 * Translation task that carries the target language and the URL of the uploaded origin script.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase

data class Uploaded(
    val localeCode: LanguageCode,
    val remoteOriginScriptUrl: String,
) : AiAvatarLanguageTranslateUseCase.Task()
