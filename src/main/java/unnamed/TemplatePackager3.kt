/*
 * Applies a packaging template to a TeditProject and can strip the template's output from it
 * again. applyTemplate can first resolve entries through TemplateResolver, then checks PCM audio
 * preparation. Only if that check passes does it write the project's parts into viewModel and into
 * the VideoPlayerViewModel held by viewModelHolder. closeTemplate removes template-bound parts
 * from a project and feeds the reduced copy back through applyTemplate. It calls resourceCleaner
 * only after that apply returns AudioResultOk.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.UUID

class TemplatePackager3(
    viewModel: VideoPlayerViewModel,
    val viewModelHolder: DelegatingAdapter,
    val resourceCleaner: ResourceCleaner,
    val pcmPreparer: PcmPreparer,
    val templateLoader: TemplateLoader
) {
    val viewModel: FeedbackRemoteSource = viewModel

    /**
     * By default each call builds an asset key with a fresh random UUID, and resolveEntries is
     * off, so the project is used exactly as passed in.
     */
    suspend fun applyTemplate(
        project: TeditProject,
        templateId: String?,
        assetKeyBuilder: (String) -> String = { templateId -> "packaging:template=$templateId:audio=${UUID.randomUUID()}" },
        requirePcm: Boolean = true,
        resolveEntries: Boolean = false
    ): AudioResult {
        val vm = viewModelHolder.delegate as VideoPlayerViewModel
        val resolved = if (resolveEntries && templateId != null) {
            TemplateResolver.processEntries(project, templateId, templateLoader)
        } else {
            project
        }
        Log.d(
            "packaging_template_apply",
            "工程落盘开始：templateId=${resolved.packagingTemplate?.packagingTemplateId ?: "none"}",
        )
        // PCM checking is skipped when requirePcm is false, when no template is attached or when
        // templateId is null.
        if (requirePcm && resolved.packagingTemplate != null && templateId != null) {
            val result = pcmPreparer(
                target = resolved,
                templateId = templateId,
                assetKeyBuilder = assetKeyBuilder,
            )
            // Preparation counts as failed on any failure, or when some source was neither decoded
            // nor cached. For example, with sourceCount 3, decodedCount 1 and cacheHitCount 1, the
            // sum is 2, so the apply is blocked even with no failures.
            if (result.failures.isNotEmpty() || result.decodedCount + result.cacheHitCount != result.sourceCount) {
                Log.w(
                    "packaging_template_audio",
                    "工程落盘被 PCM 准备失败拦截：failed=${result.failures.size}/${result.sourceCount} assets=${result.failures.joinToString { it.displayName }}"
                )
                // Returning here, before any view model write, means a failed PCM check leaves the
                // view models untouched.
                return AudioPcmFailedResult(result)
            }
        }
        viewModel.fetchItemById(resolved.packagingTemplate)
        viewModel.saveItemMap(resolved.advancedStyles)
        viewModel.deleteItems(resolved.keywords)
        viewModel.fetchLatestItems(resolved.titles)
        viewModel.fetchItemDetails(resolved.audios)
        viewModel.saveItems(resolved.overlays)
        // The size ratio becomes the frame's width and height pair, or null when the template has
        // no frame.
        vm.captionState.sizeRatio = resolved.packagingTemplate?.definition?.frame?.let {
            it.width to it.height
        }
        vm.applyPackagingProject(resolved)
        TemplateReloader.reloadPackagingTemplate(vm)
        vm.captionState.setStyleState(resolved.highlights)
        Log.d(
            "packaging_template_apply",
            "工程落盘完成：templateId=${resolved.packagingTemplate?.packagingTemplateId ?: "none"} titles=${resolved.titles.size} keywords=${resolved.keywords.size} audios=${resolved.audios.size} overlays=${resolved.overlays.size} highlights=${resolved.highlights.applied?.values?.sumOf { states -> states.size } ?: 0}",
        )
        return AudioResultOk
    }

    /**
     * Returns the reduced project, or null when nothing would change or when the apply does not
     * succeed.
     */
    suspend fun closeTemplate(project: TeditProject, templateId: String): TeditProject? {
        // Keeps only titles that are unbound or whose text the user changed; bound titles with
        // unchanged text are dropped.
        val sourceTitles = project.titles.filterNot { it.bound && !it.textModified }
        val sourceKeywords = project.keywords.filterNot { it.packagingTemplateBound && !it.packagingTemplateTextModified }
        val tp = project.copy(titles = sourceTitles, keywords = sourceKeywords)
        // Only advanced styles whose key starts with "style-template:" survive; null keys are
        // dropped too.
        val templateStyles = tp.advancedStyles.filterKeys { key -> key?.startsWith("style-template:") == true }
        val captions = tp.captions.map { caption ->
            caption.ensureStyleTemplate()
        }
        val builtinTitles = tp.titles
            .map { title -> title.ensureStyleTemplate().copy() }
        val builtinKeywords = tp.keywords
            .map { keyword -> keyword.ensureStyleTemplate().copy() }
        val builtinAudios = tp.audios.filterNot { it.packagingTemplateBound }
        val builtinOverlays = tp.overlays.filterNot { it.hidden }
        // Each highlight state keeps its advancedStyleId only when that id has the
        // "style-template:" prefix; any other id becomes null.
        val builtinHighlights = tp.highlights.copy(applied = tp.highlights.applied?.mapValues { (_, states) ->
            states.map { state ->
                state.copy(advancedStyleId = state.advancedStyleId?.takeIf { id -> id.startsWith("style-template:") })
            }
        })
        val cp = tp.copy(
            captions = captions,
            highlights = builtinHighlights,
            titles = builtinTitles,
            advancedStyles = templateStyles,
            keywords = builtinKeywords,
            audios = builtinAudios,
            overlays = builtinOverlays
        )
        // An unchanged project means there is no template output to remove, so nothing is applied
        // or cleaned.
        if (cp == project) {
            Log.d("packaging_template_apply", "关闭模板无变化：当前工程没有模板产物")
            return null
        }
        Log.d("packaging_template_apply", "关闭模板开始清理模板绑定元素")
        // Default arguments apply here, so PCM preparation still runs if cp keeps a packaging
        // template and templateId is set.
        if (applyTemplate(cp, templateId) != AudioResultOk) {
            Log.w("packaging_template_apply", "关闭模板未落盘，跳过资源清理")
            return null
        }
        resourceCleaner(templateId)
        Log.d("packaging_template_asset", "关闭模板后资源目录清理完成")
        return cp
    }
}
