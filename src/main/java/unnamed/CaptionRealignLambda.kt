/*
 * Reruns audio-script extraction for the project's directory, falling back to the default language
 * tag when none is set. It then hands the sentences to a locked project action and rebuilds
 * captions from those same sentences. The new captions are split by font size and applied on the
 * main thread. Every failure path returns false, after logging where an exception was caught.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extracts the audio script of the project again, realigns the captions with its sentences
 * and applies the new captions on the main thread. Returns whether the realignment succeeded.
 */
suspend fun captionRealignLambda(
    controller: SubtitleProjectController,
    viewModel: ViewModelInvoker4,
): Boolean {
    val userSelectedProjectLanguage =
        controller.getProjectLanguage()

    // Any exception from extraction is logged and turned into null, so the caller gets false
    // rather than a thrown error.
    val script =
        try {
            val mediaType =
                MediaType3.Audio
            val asr =
                AudioScriptExtractor()
            val projectDir =
                controller.getProjectFileDir()
            val absolutePath =
                projectDir.getAbsolutePath()
            val language =
                userSelectedProjectLanguage ?: ProjectLanguage.Default
            val langTag =
                language.langTag
            asr.setListener(null)
            asr.extractScript(
                absolutePath,
                langTag,
            )
        } catch (exception: Exception) {
            Logger5.error(
                controller.logCategory,
                "realign extract script exception : $exception",
            )
            null
        }

    if (script == null) {
        return false
    }

    val sentences =
        script.sentences

    if (sentences == null) {
        return false
    }

    // runCatching wraps the locked action, so any Throwable it throws becomes a failed Result
    // instead of propagating.
    val uploadFailure =
        runCatching {
            val action =
                ProjectFileAction(
                    controller,
                    sentences,
                    null,
                    2,
                )
            controller.runLocked(action)
        }

    val uploadException =
        uploadFailure.exceptionOrNull()

    if (uploadException != null) {
        Logger5.error(
            controller.logCategory,
            "realign captions failed: $uploadException",
        )
    }

    // The ASR result is applied and captions are rebuilt only after the locked action has
    // succeeded.
    if (!uploadFailure.isSuccess) {
        return false
    }

    val project =
        controller.project

    controller.applyAsrResult(
        project,
        script,
    )

    // Caption building and font sizing use the language resolved from the script's language code,
    // not the user-selected one read at the start.
    val alignedLanguage =
        controller.resolveProjectLanguage(
            script.languageCode,
        )
    val repository =
        controller.repository
    val builtCaptions =
        repository.buildCaptions(
            controller.project.projectId,
            sentences.toTypedArray(),
        )
    val fontSize =
        controller.getFontSize(
            alignedLanguage,
            controller.videoEffectsSettings.fontSizeSetting,
        )
    val splitCaptions =
        controller.repository.splitCaptions(
            builtCaptions,
            controller.getProjectCreatedAt(),
            alignedLanguage,
            fontSize,
        )
    val fileManager =
        controller.projectFileManager
    val projectSettings =
        fileManager.cancel()
    val applyAlignedCaptions =
        SuspendBranchLambda(
            controller,
            projectSettings,
            splitCaptions,
            viewModel,
            alignedLanguage,
            null,
            11,
        )

    // withContext suspends until the block finishes on Main, so asset reload, state update and the
    // modified mark run after the captions are applied.
    withContext(Dispatchers.Main, applyAlignedCaptions)

    controller.loadProjectAssets()
    controller.subtitleState.setState(
        CachedSuccess(false),
    )
    controller.markProjectModified()

    return true
}
