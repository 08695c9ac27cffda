/*
 * Generates an avatar video from a script and raises the view model's loading flag while the work
 * runs. It detects the script's language, then checks the length limit, the selected avatar's
 * supported languages and the user's rights. If all pass, it asks the view model to create the
 * video, passing success and failure callbacks.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoGenerateUseCase
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

internal class GenerateScriptVideoLambda(
  private val viewModel: AiAvatarVideoGenerator,
  private val script: String,
  private val context: Context,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.loadingState.emit(true)
    // Any failure is dropped; the loading flag is cleared either way.
    try {
      generate()
    } catch (_: Throwable) {
    }
    viewModel.loadingState.emit(false)
  }

  private suspend fun generate() {
    // Language detection runs asynchronously and is bridged into this coroutine. A null result
    // falls back to ZH_CN, and a failure propagates up to the catch in invoke.
    val language =
      suspendCoroutine { continuation ->
        TextRangeUtils.createLanguageIdentifier()
          .identify(script)
          .onSuccess(Executors2.backgroundExecutor) { languageCode ->
            continuation.resume(languageCode)
          }
          .onFailure { exception -> continuation.resumeWithException(exception) }
      } ?: LanguageCode.ZH_CN
    // Scripts longer than 15000 characters are rejected with a toast, after detection has already
    // run.
    if (script.length > 15000) {
      LayoutUtils2.showToastResource(context, R.string.ai_avatar_script_exceed_the_limit)
      return
    }
    // Without a selected avatar, generation stops with no message.
    val currentSelectInfo = AvatarListLoader.loadSelectedInfo(viewModel.selectedInfo) ?: return
    val supportedLanguages = currentSelectInfo.detail.getAdapterSupportedLanguages
    if (supportedLanguages.none { it.code == language.code }) {
      LayoutUtils2.showToastResource(
        context,
        R.string.general_this_language_is_not_supported_for_the_time_being,
      )
      return
    }
    // True only when background params exist and are not the original background, so null params
    // give false.
    val backBitmap = viewModel.bgCreationParams?.isOriginalBackground == false
    val scriptItem =
      AiAvatarVideoGenerateUseCase.ScriptItem(
        language = language,
        script = script,
        backBitmap = backBitmap,
      )
    if (!viewModel.checkRights(listOf(scriptItem))) return
    // Scale is sent only for a preset aspect ratio; any other ratio sends null.
    viewModel.createVideo(
      context = context,
      avatarGenerateRequest =
        AvatarGenerateRequest(
          avatarId = currentSelectInfo.detail.avatarId,
          scale =
            (currentSelectInfo.aspectRatio as? AiAvatarDetailDto.PreviewAspectRatio.Preset)
              ?.aspectRatioStr,
          script = script,
          codeName = language.apiName,
        ),
      onSuccess = CreateVideoSuccessLambda(viewModel, currentSelectInfo, language, script),
      onFailure = CreateVideoFailureLambda(viewModel, context, language, script),
    )
  }
}
