package com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase

import unnamed.LanguageCode

/**
 * 商用计价需要的脚本快照。
 *
 * @param seconds 时长，单位秒。
 * @param localeCode 脚本对应的语言。
 * @param isBackgroundReplaced 当前脚本是否参与背景替换。
 */
internal data class AiAvatarCommercialCalculatorScript(
    val seconds: Int,
    val localeCode: LanguageCode,
    val isBackgroundReplaced: Boolean,
) {
    /**
     * Fields are listed by hand, so a new property needs adding here too.
     */
    override fun toString(): String =
        "Script(seconds=$seconds, localeCode=$localeCode, isBackgroundReplaced=$isBackgroundReplaced)"
}
