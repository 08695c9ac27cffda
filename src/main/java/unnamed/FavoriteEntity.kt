/*
 * A plain mutable record; every field has a non-null default, so a new row starts with zero
 * numbers and empty text.
 */
package unnamed

/**
 * A row of the PackagingTemplateFavorite table: one packaging template that a user marked as a
 * favourite. The key is the pair of user and template; detailJson keeps the whole template.
 */
class FavoriteEntity : DatabaseModel() {
    @JvmField
    var userId: Long = 0

    @JvmField
    var packagingTemplateId: String = ""

    @JvmField
    var name: String = ""

    @JvmField
    var coverUrl: String = ""

    @JvmField
    var requiredVipType: String = ""

    @JvmField
    var favoritedAt: Long = 0

    @JvmField
    var detailJson: String = ""
}
