/*
 * Suspend helpers that report their outcome through state or a store instead of a return value.
 * Subtitle extraction runs speech recognition on the project's files, turns the sentences into
 * subtitle lines and shows them on the main dispatcher. Mobile binding checks an SMS code and
 * shows a toast. The album save builds a file name from the project title and posts the saved
 * record.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.State

import com.rennovel.foundation.util.HardwareUtil
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.clip.entity.asr.Sentence
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extracts the subtitles of the project's audio and hands them to [initSubtitles] on the main thread.
 */
private suspend fun extractSubtitles(
    controller: SubtitleProjectController,
    initSubtitles: Function4<*, *, *, *, *>,
) {
    val projectLanguage = controller.getProjectLanguage()
    Logger.debug(controller.logCategory, "start extract video subtitle language: $projectLanguage")
    val asrService = VideoAsrService(AsrSource.Audio)
    // Any exception during recognition is logged and treated like a missing result, so it ends in
    // ExtractFailedEvent rather than propagating.
    val scriptResult = try {
        val path = controller.getProjectFileDir().absolutePath
        val langTag = (projectLanguage ?: ProjectLanguage.Default).langTag
        val engine = asrService.engine
        engine.configure(asrService.config)
        engine.recognize(path, langTag)
    } catch (exception: Exception) {
        Logger.warn(controller.logCategory, "extract script exception : $exception")
        null
    }
    // A result without sentences also counts as failure, since the segments are built from them.
    if (scriptResult == null || scriptResult.sentences == null) {
        controller.subtitleState.post(ExtractFailedEvent)
        return
    }
    SubtitleProjectController.applyScript(controller.project, scriptResult)
    // The detected language then drives both the maximum line length and the line splitting below.
    val language = controller.detectLanguage(scriptResult.text)
    val sentences = scriptResult.sentences.toTypedArray<Sentence>()
    controller.updateProject { controller.storeScript(scriptResult) }
    val segments = controller.subtitleBuilder.buildSegments(controller.project.projectId, sentences)
    val maxLength = controller.maxLineLength(language, controller.style.fontSize)
    val lines = controller.subtitleBuilder.splitLines(segments, controller.getCanvasSize(), language, maxLength)
    // Only showSubtitles runs on Main. Saving, posting ExtractDoneEvent and refreshing the preview
    // follow after it returns, in the caller's context.
    withContext(Dispatchers.Main) {
        controller.showSubtitles(lines, language, initSubtitles)
    }
    controller.saveProject()
    controller.subtitleState.post(ExtractDoneEvent(false))
    controller.refreshPreview()
}

private suspend fun bindWeChat(
    action: DeleteUserAction,
    mobile: State<String>,
    smsVerifyCode: State<String>,
    context: Context,
    navigator: ScreenNavigator?,
) {
    val mobileNumber = mobile.value
    val verifyCode = smsVerifyCode.value
    val repository = action.accountRepository.value
    val deviceId = LazyStrings.deviceId()
    // 根据手机验证码绑定手机
    val request = MobileVerify(mobileNumber, verifyCode, HardwareUtil.deviceSerial, deviceId)
    val mobileVerifyDataApiResult = repository.service.verifyMobile(request)
    // Success and ApiError are checked separately, so any other result shows nothing and leaves
    // the screen in place.
    if (mobileVerifyDataApiResult is ApiResult.Success) {
        AuthManager.updateMobile(mobile.value)
        Toast3.show(
            context,
            R.string.toast_wx_binding_mobile_number_success
        )
        // navigator is nullable, so without one the screen is not left after success.
        navigator?.goBack()
    }
    if (mobileVerifyDataApiResult is ApiResult.ApiError) {
        Toast3.showText(
            context,
            mobileVerifyDataApiResult.error.getMessage(context)
        )
    }
}

/**
 * Saves the edited video to the local album under a name built from the project title
 * and posts the saved record, or null when there is no project or saving failed.
 */
private suspend fun MutableStateStore.saveEditedVideoToLocalAlbum(
    forhidden: SessionHolder,
    context: Context,
    transcoded: File,
) {
    // With no current project, null is posted so observers still receive an outcome.
    val proj = forhidden.projectData.currentValue() ?: run {
        post(null)
        return
    }
    var name = proj.scriptItem.title

    // remove symbols
    name = name.replace(' ', '_')
    name = name.filter { CharClassifier.isWordChar(it) || ".-_[](){}~".contains(it) }
    // Falls back to the untitled string when filtering removed every character.
    if (name.isEmpty()) name = ResourceStrings.getString(R.string.general_untitled)
    // Keeps at most 32 characters: a 40-character title is cut to its first 32, a 5-character one
    // stays whole.
    name = name.substring(0, 32.coerceAtMost(name.length))

    // Parts are joined with '-': app name, project id, cleaned title, then a suffix chosen by
    // renderTranscode.
    val filename = StringBuilder().apply {
        append(AppInfo.appName).append('-').append(proj.projectId).append('-')
        append(name).append(".mp4")
        if (forhidden.renderTranscode) append('-').append(
            ResourceStrings.getString(
                R.string.general_transcode
            )
        )
        else append('-').append(ResourceStrings.getString(R.string.general_edit))
        append(".mp4")
    }.toString()
    val parentDir = RootDir.exportDir()

    val dstFile = SessionHolder.uniqueFile(
        File(
            parentDir, filename
        )
    )

    Logger.info(SessionHolder.logCategory, "Dest file name : ${dstFile.name}")

    // Only a non-null saved record gets recordType 1 and is stored in recordInfo. A null result is
    // posted as is.
    val c = forhidden.saveVideoToAlbum(
        context, dstFile, transcoded, true
    )?.apply { recordType = 1 }?.also { forhidden.recordInfo.value.saveVideoRecord(it) }

    Logger.infoFormat(SessionHolder.logCategory, "saveEditedVideoToLocalAlbum done %s", c?.location)
    post(c)
}
