/*
 * Maps each model kind to the config slot it loads through, and back again. fromKind is the only
 * kind-to-slot table, and kinds is derived from it by filtering every kind, so adding a kind needs
 * only a fromKind branch. modelName then picks among a slot's kinds by major version.
 */
package unnamed

/**
 * One model slot of the Kestrel catalog that remote config may pin to a version
 * (kestrelModelVersions[key]). [family] is the catalog family whose rows and default serve the
 * slot; several model kinds may share one slot (both Mandarin generations load as Zh).
 */
enum class OverrideEntry(val key: String, val family: CatalogFamily, val displayName: String) {
    Zh("zh", CatalogFamily.ZH_NEAR_FIELD, "zh near-field"),
    ZhFarField("zh_far_field", CatalogFamily.ZH_FAR_FIELD, "zh far-field"),
    En("en_us", CatalogFamily.EN_US_DEFAULT, "en-us"),
    Yue("yue", CatalogFamily.YUE_DEFAULT, "yue");

    /** The model kinds that load through this slot, in kind order. */
    val kinds: List<KestrelModelKind>
        get() = KestrelModelKind.all.filter { fromKind(it) == this }

    /**
     * The model name of this slot's kind whose major version is [version]'s (wenet_pinyin_s_v3
     * for Zh at 3.0.0); a version of no known major gives the slot's first kind.
     */
    fun modelName(version: String): String {
        // Only the text before the first dot counts, so 3.0.0 and 3.9 both give 3; a non-numeric
        // prefix gives null.
        val major = version.substringBefore('.').toIntOrNull()
        val kinds = kinds
        // first() would throw on a slot whose kinds list is empty.
        return (kinds.firstOrNull { it.version.substringBefore('.').toIntOrNull() == major } ?: kinds.first()).modelName
    }

    companion object {
        /** Every entry, in declaration order. */
        @JvmField
        val all: List<OverrideEntry> = entries.toList()

        /** The slot [kind] loads through. */
        @JvmStatic
        fun fromKind(kind: KestrelModelKind): OverrideEntry = when (kind) {
            // The when has no else branch, so a new KestrelModelKind does not compile until it is
            // given a slot here.
            KestrelModelKind.Mandarin, KestrelModelKind.MandarinV3 -> Zh
            KestrelModelKind.MandarinReverb -> ZhFarField
            KestrelModelKind.English -> En
            KestrelModelKind.Cantonese -> Yue
        }
    }
}
