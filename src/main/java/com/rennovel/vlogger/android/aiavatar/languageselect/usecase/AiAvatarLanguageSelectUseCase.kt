/*
 * Holds LanguageItem, which pairs a language code with whether it is selected.
 */
package com.rennovel.vlogger.android.aiavatar.languageselect.usecase

import unnamed.LanguageCode

class AiAvatarLanguageSelectUseCase {

    data class LanguageItem(
        val localeCode: LanguageCode,
        val isSelected: Boolean,
    )

}
