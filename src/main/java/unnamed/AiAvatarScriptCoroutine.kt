/*
 * Two suspend extensions: one loads the translated script of each avatar locale, and one builds a
 * short spoken preview of the user's script. The loader reads each locale's script file on the IO
 * dispatcher and publishes every readable entry as a single list. The preview path checks the
 * selection and the input, then detects the script's language and tests it against the avatar's
 * supported languages. It then starts a server TTS task and polls its state until a URL arrives,
 * which goes to AnimatorHolder and commercialState. loadingState is set while the preview work
 * runs.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine

suspend fun SharedComponentHub.loadTranslatedScripts(): Unit {
    val infoList = AvatarListLoader.load(CollectorWrapper(scriptsSource, 0))
    val result = ArrayList<AiAvatarTranslatedScriptUseCase.DataItem>()
    for (info in infoList) {
        // Scripts whose file cannot be read are skipped
        val item = runCatching {
            @Suppress("UNCHECKED_CAST")
            val (displayText, translatedKey) = withContext(
                Dispatchers.IO,
                FileMetadataLambda(info.scriptJsonFile, null, 0) as suspend CoroutineScope.() -> Pair<String, String>
            )
            AiAvatarTranslatedScriptUseCase.DataItem(info.localeCode, displayText, translatedKey)
        }.getOrNull()
        if (item != null) {
            result.add(item)
        }
    }
    // Assigns the finished list in one step, so observers never see a partial result; if every
    // file fails, they receive an empty list.
    scriptsResult.value = result
}

// ── Audio Preview ──

suspend fun AiAvatarVideoGenerator.createAudioPreview(
    context: Context,
    scriptText: String?
): Unit {
    // With no selected avatar this returns silently, before loadingState is set, so the flag is
    // left unchanged.
    val currentInfo = (AvatarListLoader.awaitFirst(currentSelectInfo) as AiAvatarSelectInfo?) ?: return
    if (scriptText.isNullOrEmpty()) {
        Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
        return
    }
    loadingState.value = true

    runCatching {
        AnimatorHolder.stop()

        // Turns the callback-based language identifier into a suspend call; a null result falls
        // back to ZH_CN.
        val localeCode = suspendCoroutine<LanguageCode?> { cont ->
            TextRangeUtils.createLanguageIdentifier().identify(scriptText)
                .addOnSuccessListener(Executors2.BackgroundExecutor, TaggedWrapper(20, ProjectLanguageLookupContinuation(cont, 1)))
                .addOnFailureListener(LanguageDetectCallback(cont))
        }.run { this ?: LanguageCode.ZH_CN }

        val supportedLanguages = currentInfo.detail.getAdapterSupportedLanguages
        // Only the code field is compared.
        val isSupported = supportedLanguages.any { it.code == localeCode.code }
        if (!isSupported) {
            LayoutUtils2.showToastResource(context, R.string.general_this_language_is_not_supported_for_the_time_being)
            // This exits only the runCatching block, so loadingState is still reset at the end.
            return@runCatching
        }

        val avatarId = currentInfo.detail.avatarId
        // For example, a 50-character script keeps its first 30 characters, then a full-width
        // period and the localized preview suffix.
        val previewText = scriptText.take(30) + "。" + context.getString(R.string.talking_photo_audio_preview_subfix)

        val response = (apiLazy.value as AvatarApiClient).api().previewTts(AiAvatarTTSPreviewRequest(avatarId, previewText))
        if (response !is SuccessResult5) {
            Toast.makeText(context, R.string.general_preview_failed_please_try_again, Toast.LENGTH_SHORT).show()
            return@runCatching
        }

        Toast.makeText(
            context,
            RecorderApp.instance.applicationContext.getString(R.string.talking_photo_preview_audio_tip),
            Toast.LENGTH_SHORT
        ).show()
        val taskId = (response.value as AiAvatarTtsPreviewResponse).taskId
        Logger5.d(FrameDurations.DEFAULT_AVATAR, "--- taskId = $taskId")

        // Poll the task state every 1.5 s, at most 40 times, while still active
        var previewUrl: String? = null
        var attempt = 0
        // At most 40 tries of 1.5 s each gives about 60 s of waiting; failed requests or states
        // other than success just lead to the next try.
        while (coroutineContext.isActive && attempt < 40) {
            attempt++
            delay(1500)
            val taskResult = (apiLazy.value as AvatarApiClient).api().getTaskStatus(taskId)
            val savedPreview = (taskResult as? SuccessResult5)?.value as AudioPreviewTaskState?
            Logger5.d(FrameDurations.DEFAULT_AVATAR, "--- audioPreviewTaskStateResponse = $savedPreview")
            if ("success" == savedPreview?.status) {
                previewUrl = savedPreview.url
                break
            }
        }

        // Null here means the polling timed out or the coroutine stopped being active before a
        // success state.
        if (previewUrl == null) {
            Toast.makeText(context, R.string.general_preview_failed_please_try_again, Toast.LENGTH_SHORT).show()
        } else {
            AnimatorHolder.animateTo(previewUrl)
            commercialState.updateState(null, previewUrl)
        }
    }

    // Reached after success, early returns inside runCatching, and any exception that runCatching
    // caught.
    loadingState.value = false
}
