package com.rennovel.vlogger.android.aiavatar.languageselect.usecase

import unnamed.LanguageCode as AvatarLanguage

class AiAvatarLanguageSelectUseCase {

    /**
     * One language entry in the selection list, with whether it is currently chosen.
     */
    data class LanguageItem(
        val localeCode: AvatarLanguage,
        val isSelected: Boolean,
    )

}
