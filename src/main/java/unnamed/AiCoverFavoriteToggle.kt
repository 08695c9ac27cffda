/*
 * Builds a favorite record from the host's current template, stamps it with the time from
 * TrueTimeProvider, and toggles it in the host's store. It then logs whether the toggle added or
 * removed the favorite, based on the store's state before the change.
 */
package unnamed

class AiCoverFavoriteToggle(val host: FavoriteController) {

    suspend fun toggle(scope: LaunchScope) {
        val template = host.template
        val store = host.store
        val tracker = host.tracker
        // Read before toggleItem runs, so the logged action reflects the state before this toggle.
        val isCurrentlyFollowed = store.containsItem(template.templateId)
        // The same timestamp is stored as favoritedAt, so a record added by this toggle carries
        // the moment of this call.
        val followedTimestamp = TrueTimeProvider.currentTimeMillis()

        val followTemplate = AiCoverFavoriteTemplate(
            templateId = template.templateId,
            name = template.name,
            coverUrl = template.coverUrl,
            coverRatio = template.coverRatio,
            isHot = template.isHot,
            isNew = template.isNew,
            favoritedAt = followedTimestamp,
        )

        store.toggleItem(followTemplate)
        // For example, if the template was in the store, the toggle removes it and the log shows
        // UNFAVORITE.
        val action = if (isCurrentlyFollowed) FavoriteAction.UNFAVORITE else FavoriteAction.FAVORITE
        Logger5.e(LogCategory.App, "📊 AiCoverFavorite: toggle templateId=%s action=%s source=%s isPublic=%b", template.templateId, action.label, "detail", true)
    }

}
