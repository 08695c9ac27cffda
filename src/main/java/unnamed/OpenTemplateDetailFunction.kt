/*
 * Acts as a one-argument callback that opens the AI cover template detail screen for a tapped
 * public template. When invoked, it reads the current templates UI state. From that state it
 * resolves the selected tag's name and the template's position in the list. It packs these,
 * together with the template's own id, name, cover URL and ratio, into a route payload for
 * AiCoverTemplateDetailActivity.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OpenTemplateDetailFunction(
    private val context: Context,
    private val selectedTemplateState: MutableValue<AiCoverTemplatesUiState>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "openTemplateDetail",
    "AiCoverTemplatesContent\$openTemplateDetail(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/rennovel/vlogger/teditcam/aiCover/AiCoverPublicTemplate;)V",
    0
), (AiCoverPublicTemplate) -> Unit {

    override fun invoke(template: AiCoverPublicTemplate) {
        val templateId = template.templateId
        val state = selectedTemplateState.value
        // This is null when no tag matches the selected tag id, and the payload then carries no
        // category name.
        val categoryName = state.tags.firstOrNull { it.tagId == state.selectedTagId }?.name
        // This is -1 when the template is not in the current list, which makes the position null.
        // A template at index 2 is reported as position 3.
        val index = state.templates.indexOfFirst { it.templateId == templateId }
        // One-based position of the template in the current list
        val position = if (index < 0) null else index + 1

        AiCoverTemplateDetailActivity.start(
            context,
            AiCoverTemplateDetailRoutePayload(
                sourceType = AiCoverSourceType.PUBLIC_TEMPLATE,
                templateId = templateId,
                templateName = template.name,
                sourcePage = "TemplateLibrary",
                templateScreen = selectedTemplateState.value.selectedTagId,
                categoryId = state.selectedTagId,
                coverImage = template.coverUrl,
                coverRatio = template.coverRatio,
                categoryName = categoryName,
                showNum = position
            )
        )
    }
}
