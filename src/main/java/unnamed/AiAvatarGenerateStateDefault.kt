/*
 * A single shared GenerateState object used as the default state.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase.AiAvatarLanguageTranslateUseCase

object AiAvatarGenerateStateDefault : AiAvatarLanguageTranslateUseCase.GenerateState()
