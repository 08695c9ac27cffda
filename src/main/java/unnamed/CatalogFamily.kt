/*
 * Immutable descriptor of a language, model id and variant, with four predefined catalog
 * combinations exposed as constants.
 */
package unnamed

data class CatalogFamily(
    val language: String,
    val modelId: String,
    val variant: String,
) {
    companion object {
        val ZH_NEAR_FIELD = CatalogFamily("zh", "wenet_pinyin_s", "near_field")
        val ZH_FAR_FIELD = CatalogFamily("zh", "wenet_pinyin_s", "far_field")
        val EN_US_DEFAULT = CatalogFamily("en", "wenet_en_us_s", "default")
        val YUE_DEFAULT = CatalogFamily("yue", "wenet_yue_s", "default")
    }
}
