/*
 * Template kinds an export uses quota for, each tied to its server key; findUnitByKey turns a key
 * back into a constant.
 */
package unnamed

/**
 * The kinds of paid template use an export counts against the member's quota. [key] is the name the
 * server uses for the kind (in quota checks and in the list of exhausted kinds).
 */
enum class QuotaType(@JvmField val key: String) {
    TREND_TEMPLATE("trend_template"),
    TITLE_TEMPLATE("title_template"),
    TEXT_STICKER("text_sticker"),
    DYNAMIC_SUBTITLE("dynamic_subtitle");

    /**
     * The lookup is an exact, case-sensitive scan: "text_sticker" gives TEXT_STICKER, and
     * "TEXT_STICKER" gives null.
     */
    companion object {
        /** Every kind, in the order the quota sheet groups them. */
        @JvmField
        val ALL: List<QuotaType> = entries.toList()

        /** The kind with the server key [key], or null for a missing key or one the app does not know. */
        @JvmStatic
        fun findUnitByKey(key: String?): QuotaType? = entries.firstOrNull { it.key == key }
    }
}
