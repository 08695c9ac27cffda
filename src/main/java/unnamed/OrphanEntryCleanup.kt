/*
 * Prunes the export repository's style entries, the caption repository's transform entries and its
 * downloaded templates down to the ids the current project still uses, then waits for both
 * repositories to persist and logs how many entries were dropped. It first waits for the view
 * model's preparation, then builds three id sets from captions, video tracks, background music,
 * overlays and sticker groups, and passes them in that order to ProjectReferenceIds. Each
 * repository map is copied before filtering, so the counts at the end compare the pre-cleanup
 * snapshots with the referenced ids.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/**
 * 编辑器离开时清理没有被草稿引用的孤儿条目。
 */
internal object OrphanEntryCleanup {

    suspend fun cleanup(viewModel: VideoPlayerViewModel) {
        // ── 0. 等待前置任务完成
        viewModel.startPreparation().awaitCompletion()

        // ── 1. 收集草稿引用 ───────────

        val captions = viewModel.captionState.captions
        val currentAdvancedStyleId = viewModel.captionState.currentAdvancedStyleId.currentValue()?.id
        val currentTransformId = viewModel.captionState.currentTransform?.id
        val videoTracks = viewModel.audioCoordinator.allTracks
        val bgms = viewModel.dataSource.bgms
        val overlays = viewModel.overlaySource.overlays
        val stickerGroups = viewModel.captionState.stickerGroups.currentValue()

        val blendStyleIds = run {
            val ids = mutableSetOf<String>()
            // A caption without its own blend style id counts as using the current advanced style
            // id, if one is selected; transform ids below fall back to the current transform the
            // same way.
            captions.forEach { (it.blendStyleId ?: currentAdvancedStyleId)?.let(ids::add) }
            videoTracks.forEach { ids += it.blendStyle.id }
            bgms.forEach { ids += it.blendStyle.id }
            // Missing sticker groups, or groups with null values, add no ids.
            stickerGroups?.groups?.values?.flatten()?.forEach { ids += it.blendStyleId }
            ids.toSet()
        }

        val transformStyleIds = run {
            val ids = mutableSetOf<String>()
            captions.forEach { (it.gifStyleId ?: currentTransformId)?.let(ids::add) }
            videoTracks.forEach { ids += it.gifStyle.id }
            bgms.forEach { ids += it.gifStyle.id }
            overlays.forEach { ids += it.style.id }
            ids.toSet()
        }

        val advancedStyleIds = run {
            val ids = mutableSetOf<String>()
            // Advanced style ids have no fallback, so only ids set explicitly on an item keep an
            // entry alive.
            captions.forEach { it.advancedStyleId?.let(ids::add) }
            videoTracks.forEach { it.advancedStyleId?.let(ids::add) }
            bgms.forEach { it.advancedStyleId?.let(ids::add) }
            stickerGroups?.groups?.values?.flatten()?.forEach { it.advancedStyleId?.let(ids::add) }
            ids.toSet()
        }

        val refs = ProjectReferenceIds(blendStyleIds, transformStyleIds, advancedStyleIds)

        // ── 2. 快照所有 Repository 条目 ────────────────────────────

        val exportRepository = viewModel.exportRepository
        // The map is copied while holding the repository's lock, so filtering works on a fixed
        // snapshot even if other code changes the live map meanwhile.
        val existingStyles = synchronized(exportRepository.styleLock) {
            exportRepository.styleEntries.toMap()
        }
        val captionRepository = viewModel.captionRepository
        val existingTransforms = synchronized(captionRepository.transformLock) {
            captionRepository.transformEntries.toMap()
        }
        val existingAdvanced = viewModel.captionRepository.downloadedTemplatesSnapshot

        // ── 3. 过滤内存 Map ────────────────────────────────────────

        viewModel.exportRepository.replaceStyleEntries(
            existingStyles.filterKeys { it in refs.styleIds }
        )

        // The kept map is assigned under the lock and only then pushed to transformState and the
        // change callback, so both see the pruned map.
        val keptTransforms = existingTransforms.filterKeys { it in refs.transformIds }
        synchronized(captionRepository.transformLock) {
            captionRepository.transformEntries = keptTransforms
        }
        captionRepository.transformState.update(keptTransforms)
        captionRepository.onTransformsChanged()

        val keptAdvanced = existingAdvanced.filterKeys { it in refs.advancedStyleIds }
        captionRepository.templateState.update(keptAdvanced)
        synchronized(captionRepository.templateLock) {
            captionRepository.downloadedTemplates = keptAdvanced
        }
        captionRepository.onTemplatesChanged()

        // ── 4. 等待仓库任务完成 ───────────────────────────

        viewModel.exportRepository.launchPersist().awaitCompletion()
        // Style persistence is awaited before the caption save starts, so cleanup returns only
        // after both have finished.
        viewModel.captionRepository.launchSave().awaitCompletion()

        // ── 5. 日志 ────────────────────────────────────────────────

        val orphanStyles = existingStyles.size - existingStyles.keys.count { it in refs.styleIds }
        // Each count is snapshot size minus referenced keys: 5 snapshot transforms with 3
        // referenced ids give 2 removed.
        val orphanTransforms = existingTransforms.size - existingTransforms.keys.count { it in refs.transformIds }
        val orphanAdvanced = existingAdvanced.size - existingAdvanced.keys.count { it in refs.advancedStyleIds }

        Log.d("packaging_template_apply",
            "编辑器离开时清理孤儿条目：" +
                "transforms=$orphanStyles " +
                "styles=$orphanTransforms " +
                "advancedStyles=$orphanAdvanced")
    }
}
