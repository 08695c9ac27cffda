package com.rennovel.vlogger.android.aiavatar.translatedscript.usecase

import java.io.File
import java.io.Serializable
import unnamed.LanguageCode

/**
 * InitScriptInfo is Serializable because lists of it travel as an intent extra; DataItem is not
 * Serializable.
 */
object AiAvatarTranslatedScriptUseCase {
    /**
     * 脚本数据结构
     * @property title 脚本标题
     * @property content 脚本内容
     * @property localeCode 要翻译的目标语言 Code
     */
    data class DataItem(
        val localeCode: LanguageCode,
        val title: String?,
        val content: String
    )

    // 传递脚本数据的数据结构
    data class InitScriptInfo(
        val localeCode: LanguageCode,
        val scriptJsonFile: File
    ) : Serializable
}
