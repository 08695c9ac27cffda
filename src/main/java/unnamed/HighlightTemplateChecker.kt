/*
 * Decides whether the player can go straight to export or should first offer to save the current
 * highlight style as a template. It reads the style and the template id from the FontProvider,
 * looks the id up first in the user's template list and then in the cached public templates, and
 * compares the style with the style of the template it finds. A missing style, a null id, a
 * matching style or an id found in neither list leads to triggerExportIfReady. A style that
 * differs sets showSaveTemplatePrompt to true instead.
 */
package unnamed

import com.rennovel.vlogger.android.activity.VideoPlayerActivity

/**
 * Highlight template checker.
 */
class HighlightTemplateChecker(private val store: FontProvider, private val templateSource: HighlightTemplateStore) {
    suspend fun ensureHighlightTemplate(holder: MagnifierHolder): Any? {
        val highlightStyle = store.resolveFontFamily(AllHighlights)
        val templateId = store.getRegularFont().getValue() as String?
        if (highlightStyle == null) {
            Logger5.info(LogCategory.Player, "No highlight style to save, skip template prompt.")
            (holder.target as VideoPlayerActivity).triggerExportIfReady()
            return Unit
        }

        if (templateId == null) {
            Logger5.info(LogCategory.Player, "Highlight templateId is null, treating as matched.")
            (holder.target as VideoPlayerActivity).triggerExportIfReady()
            return Unit
        }

        // The user list is searched before the public cache, so a user template with the same id
        // takes precedence.
        var templates = (store.getBoldFont().getValue() as List<HighlightStyleTemplate>?)
        val userTemplate = templates?.firstOrNull { it -> it.templateId == templateId }
        if (userTemplate != null) {
            if (AccountBannedHelper.isSameConfig(highlightStyle, userTemplate.style)) {
                (holder.target as VideoPlayerActivity).triggerExportIfReady()
            } else {
                (holder.target as VideoPlayerActivity).getViewModel().showSaveTemplatePrompt.setValue(true)
            }
            return Unit
        }

        val result = templateSource.loadCachedTemplates()
        val publicTemplates = result as PublicTemplates?
        templates = if (publicTemplates == null) null else publicTemplates.templates
        // A null cache result or a null list becomes empty, so the search below finds nothing and
        // control falls through to the log-and-export path.
        if (templates == null) {
            templates = emptyList<HighlightStyleTemplate>()
        }
        val template = templates.firstOrNull { it -> it.templateId == templateId }
        if (template != null) {
            if (AccountBannedHelper.isSameConfig(highlightStyle, template.style)) {
                (holder.target as VideoPlayerActivity).triggerExportIfReady()
            } else {
                (holder.target as VideoPlayerActivity).getViewModel().showSaveTemplatePrompt.setValue(true)
            }
            return Unit
        }

        Logger5.info(LogCategory.Player, "Highlight template with id $templateId not found in User or Public templates. Treating as matched.")
        (holder.target as VideoPlayerActivity).triggerExportIfReady()
        return Unit
    }
}
