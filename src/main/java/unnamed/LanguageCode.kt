/*
 * Describes each supported avatar language by three strings and finds an entry from a locale code
 * through fromCode.
 */
package unnamed

/**
 * The languages an AI avatar script can be voiced and translated in. [code] is the locale code
 * the avatar service and the remote config use ("zh-CN"), [language] the bare language code a
 * language detector answers with ("zh"), [displayName] the name shown to the user and sent with
 * analytics events. ZH_CN comes first: per-language tables index by ordinal.
 */
enum class LanguageCode(val code: String, val language: String, val displayName: String) {
    ZH_CN("zh-CN", "zh", "\u4e2d\u6587"),
    EN_US("en-US", "en", "\u82f1\u8bed"),
    JA_JP("ja-JP", "ja", "\u65e5\u8bed"),
    KO_KR("ko-KR", "ko", "\u97e9\u8bed");

    /** The language's name as analytics events report it. */
    val languageTag: String get() = displayName

    /**
     * fromCode matches only the full locale code: ZH-cn finds ZH_CN, but the bare zh and a null
     * code both return null, since no entry's code equals them.
     */
    companion object {
        /** The entry whose [code] is [code] (case ignored), or null. */
        @JvmStatic
        fun fromCode(code: String?): LanguageCode? = entries.find { it.code.equals(code, ignoreCase = true) }
    }
}
