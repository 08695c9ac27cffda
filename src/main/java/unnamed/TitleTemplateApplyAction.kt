/*
 * Applies a title or keyword template to one text element as a suspending step that drives the
 * loading, error and template-preview state it is given. It prepares the template in the project's
 * output directory, and if the element's advanced style already matches the template it only
 * records the match. Otherwise it applies the style with a duration scaled to the active caption
 * range, commits the track change, reports the result and hands the item to onDone. Any failure
 * other than cancellation is logged, reported and shown as an error message.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.concurrent.CancellationException

/**
 * 处理标题/关键词模板套用：加载模板资源、更新元素并维护界面状态。
 */
internal class TitleTemplateApplyAction(
    private val mode: ItemKind,
    private val request: DynamicSubtitleStyleOption,
    private val viewModel: VideoPlayerViewModel,
    private val context: Context,
    private val item: TextElementItem,
    private val matchState: MatchState,
    private val listItem: EditTarget,
    private val draft: StoreKind,
    private val onDone: (TextElementItem) -> Unit,
    private val resources: TextElementLabels,
    private val templateState: MutableValue<IconSpec>,
    private val isLoading: MutableValue<Boolean>,
    private val errorMessage: MutableValue<String>,
) {
    suspend fun run() {
        val quotaType = when (mode) {
            ItemKind.TITLE -> QuotaType.TITLE_TEMPLATE
            ItemKind.KEYWORD -> QuotaType.TEXT_STICKER
        }

        templateState.value = SubtitleTemplateFactory.buildIcon(quotaType, request.styleKey)
        isLoading.value = true
        try {
            val outputDir = SavedStateSupport.getOutputDir(viewModel)?.absolutePath
                ?: throw IllegalStateException("剪辑工程目录不可用")
            val template = TemplateFontRegistry
                .createResourceLoader(context)
                .prepareTemplate(SubtitleMapper.toResource(request), outputDir)
            val totalDuration = viewModel.getRenderParams().first
            // Despite its name this holds a match result: it is MATCHED only when the advanced
            // style id resolves to a resource equivalent to the template's style.
            val elementDuration = if (item.advancedStyleId != null) {
                when (val queueItem = item.advancedStyleId?.let { viewModel.findResourceById(it) }) {
                    null -> StyleMatchState.NOT_MATCHED
                    else -> if (StyleTemplateUtils.areStylesEquivalent(queueItem, template.style)) StyleMatchState.MATCHED else StyleMatchState.NOT_MATCHED
                }
            } else StyleMatchState.NOT_MATCHED

            // The early return skips reporting and onDone, but the finally block still clears the
            // loading flag.
            if (elementDuration == StyleMatchState.MATCHED) {
                matchState.setMatchResult(request.id, forceReapply = false)
                return
            }

            val resolvedDuration = template.getScaledDuration(
                viewModel.captionState.activeRange?.first,
                totalDuration,
            )
            // A false result is turned into an exception, so it follows the same failure path as
            // thrown errors.
            if (!viewModel.applyStyleTemplate(
                    listItem,
                    draft,
                    template.style,
                    request.id,
                    request.styleKey,
                    resolvedDuration,
                    template.getTransformSpeed(),
                )
            ) {
                throw IllegalStateException("当前元素已不可编辑")
            }

            reportTemplateApply(if (mode == ItemKind.TITLE) "title_card" else "keyword", request.id, "single", null)
            val callbacks = createTemplateCallbacks(viewModel)
            viewModel.applyTrackChanges(listOf(listItem), callbacks)
            matchState.setMatchResult(request.id, forceReapply = false)
            onDone(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val typeName = if (mode == ItemKind.TITLE) "标题" else "关键词"
            Logger5.v(LogCategory.Codec, "%s模板套用失败 %s：%s", typeName, request.id, e.toString())
            reportTemplateApply(if (mode == ItemKind.TITLE) "title_card" else "keyword", request.id, "single", e)
            errorMessage.value = context.getString(resources.templateFailureLabel)
        } finally {
            isLoading.value = false
        }
    }
}
