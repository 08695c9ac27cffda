/*
 * Holds the per-language script entries and the equity-check outcome for avatar video generation;
 * the outcome wraps a commercial receipt.
 */
package com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase

import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import unnamed.LanguageCode
import kotlin.time.Duration

class AiAvatarVideoGenerateUseCase {
    data class ScriptItem(
        val localeCode: LanguageCode,
        val translatedText: String?,
        val duration: Duration? = null,
        val isBackgroundReplaced: Boolean = false
    )

    data class CheckAvailableEquityResult(
        val dialogInfo: AiAvatarEquityInsufficientDialogInfo?,
        val requiredAdditionalPoints: Int?,
        val commercialReceipt: AiAvatarVideoCommercialReceipt
    ) {
        /**
         * True only when no insufficiency dialog is set; evaluated once at construction from
         * dialogInfo.
         */
        val haveSufficientRights: Boolean = dialogInfo == null
    }

}
