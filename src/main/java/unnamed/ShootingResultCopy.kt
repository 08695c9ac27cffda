/*
 * Builds a working copy of a shooting-result project: it creates a new project from the source's
 * original video, copies its assets, script, and settings, and, when the source has a tedit
 * project, clones that into a new tedit project linked through voiceId. Control runs in a fixed
 * order: user check, creation of the entry, then one try block that copies, saves, and copies
 * transcripts. Any throwable inside that block deletes the new project and yields null.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.Project

/**
 * 拍摄结果的工作副本复制：以源项目的原视频新建工作副本项目，复制项目素材与设置，
 * 并把源项目的 tedit 工程复制成一份独立的工作副本 tedit 工程，通过 [Project.voiceId]
 * 绑定到新工作副本项目。
 *
 * 任一步失败时删除刚建的工作副本项目并返回 null。
 */
internal class ShootingResultCopy(private val source: Project) {

    /**
     * 新建工作副本项目，并把源项目的素材、设置与 tedit 工程复制过去。
     *
     * @return 成功返回新建的 [CopiedWorkingCopy]；未登录、工作副本建不出或任一步失败返回 null。
     */
    suspend fun copyToWorkingCopy(): CopiedWorkingCopy? {
        // With no signed-in user this returns null before anything is created, so nothing needs
        // rolling back; the tedit store calls below need the id as a Long.
        val userId = UserSession.currentUser?.userId?.toLong() ?: return null
        val sourceVideo = ProjectRepository.getOriginalVideoFile(source.projectId)
        // 以源视频新建工作副本项目。
        val workingCopyEntry = createWorkingCopy(sourceVideo.absolutePath) ?: return null

        // Everything after creation is inside try, so any exception, including the error() call
        // below, deletes the working copy.
        return try {
            // 1. 读出新建的工作副本项目，并把源项目的通用素材复制到工作副本项目目录。
            val workingCopy = ProjectRepository.loadProject(workingCopyEntry.projectId)
                ?: error("新建的工作副本读不到")
            val processedCopy = workingCopy.scriptItem
            val sourceScriptItem = source.scriptItem
            ProjectFileCopier.copyProjectAssets(source.projectId, workingCopy.projectId)

            // 2. 同步脚本语言、脚本内容、wordTimeline 及项目设置。
            workingCopy.languageCode = source.languageCode
            processedCopy.content = sourceScriptItem.content
            processedCopy.wordTimeline = sourceScriptItem.wordTimeline
            workingCopy.characters = source.characters
            workingCopy.stickers = source.stickers
            workingCopy.aspectRatio = source.aspectRatio

            // 3. 把源 tedit 工程复制成新工作副本的 tedit 工程，并登记到工作副本项目。
            val store = TeditProjectStore()
            val sourceVoiceId = source.voiceId
            // A failed load of the source tedit project is only logged and handled like a missing
            // one, so the copy still succeeds, just without a voiceId.
            val srcTedit = sourceVoiceId?.let {
                runCatching { store.loadProject(userId, it) }
                    .onFailure { e -> Logger.w(ProjectFileCopier.TAG, "shooting result copy: load tedit project $sourceVoiceId failed: $e") }
                    .getOrNull()
            }
            if (srcTedit != null) {
                // 工作副本项目的原视频路径
                val workingVideoPath = ProjectRepository.getOriginalVideoFile(workingCopy.projectId).absolutePath
                // The new tedit project points at the working copy's own original video rather
                // than the source's, and its drop list starts empty.
                val project = store.createProject(
                    userId = userId,
                    video = VideoPath(workingVideoPath),
                    denoise = srcTedit.video.denoiseStrength,
                    beauty = srcTedit.beauty,
                    drop = emptyList(),
                    sourceCaptions = srcTedit.captions,
                    styles = srcTedit.styles,
                    transforms = srcTedit.transforms,
                    captionSettings = CaptionSettings(
                        manualCaptionsEnabled = srcTedit.settings.isCaptionEnabled,
                        titleEnabled = srcTedit.settings.isTitleEnabled,
                        sourceMode = srcTedit.settings.captionTextSourceRaw,
                        hidePunctuation = srcTedit.settings.userHidesCaptionTrailingPunctuation,
                        editedText = srcTedit.settings.captionTextEdited,
                    ),
                )
                val newVoiceId = project.metadata.id
                // 复制源 tedit 工程的 ASR 结果。
                store.saveAsrResult(userId, newVoiceId, srcTedit.asrResult)
                // canvas 单独存为 canvas.json。
                encodeAndWrite(
                    "${store.projectDir(userId, newVoiceId)}/canvas.json",
                    srcTedit.canvas,
                    Canvas.serializer(),
                )
                // The saved video keeps the source's mirroring and original audio volume but sets
                // denoiseStrength to null, even though createProject was given the source's
                // denoise strength.
                store.saveVideo(
                    userId,
                    newVoiceId,
                    // 沿用源视频的镜像与原声音量，清掉降噪设置。
                    project.video.copy(
                        isMirrored = srcTedit.video.isMirrored,
                        denoiseStrength = null,
                        originalAudioVolumePercent = srcTedit.video.originalAudioVolumePercent,
                    ),
                )
                // voiceId is set only after every tedit write has returned, so a failure in any of
                // them rolls back the whole working copy.
                workingCopy.voiceId = newVoiceId
            } else {
                Logger.w(ProjectFileCopier.TAG, "shooting result copy: source project ${source.projectId} has no tedit project")
            }

            // Saving after voiceId is assigned persists the tedit binding; transcripts are copied
            // only once the project is saved.
            ProjectRepository.saveProject(workingCopy)
            // 4. 复制转写。
            ProjectFileCopier.copyTranscripts(source.projectId, workingCopy.projectId)

            Logger.i(ProjectFileCopier.TAG, "shooting result copy: ${source.projectId} -> ${workingCopy.projectId} tedit=${workingCopy.voiceId}")
            // The caller gets the entry returned by createWorkingCopy, not the reloaded project.
            workingCopyEntry
        } catch (t: Throwable) {
            Logger.e(ProjectFileCopier.TAG, "shooting result copy failed, drop working copy ${workingCopyEntry.projectId}", t)
            // 回滚：删除刚建的工作副本项目。
            ProjectRepository.deleteProject(workingCopyEntry.projectId)
            null
        }
    }
}
