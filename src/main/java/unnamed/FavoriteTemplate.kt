/*
 * A mutable row in which the text columns are nullable and start as null, while the flags start
 * false and the numbers zero.
 */
package unnamed

/**
 * A row of the AiCoverFavoriteTemplate table: one AI cover template that a user marked as a
 * favourite. The key is the pair of user and template.
 */
class FavoriteTemplate : DatabaseModel() {
    @JvmField
    var userId: Long = 0

    @JvmField
    var templateId: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var coverUrl: String? = null

    @JvmField
    var coverRatio: String? = null

    @JvmField
    var isHot: Boolean = false

    @JvmField
    var isNew: Boolean = false

    @JvmField
    var favoritedAt: Long = 0
}
