package unnamed

/**
 * A row of the PackagingTemplateFavorite table: one packaging template that a user marked as a
 * favourite. The key is the pair of user and template; detailJson keeps the whole template.
 */
class FavoriteEntity : DatabaseModel() {
    @JvmField
    var userId: Long = 0

    @JvmField
    var packagingTemplateId: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var coverUrl: String? = null

    @JvmField
    var requiredVipType: String? = null

    @JvmField
    var favoritedAt: Long = 0

    @JvmField
    var detailJson: String? = null
}
