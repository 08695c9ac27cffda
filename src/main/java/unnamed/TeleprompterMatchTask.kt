/*
 * Copies content behind a Uri into the view model's file cache and steps a teleprompter countdown
 * toward the start of script following. Both copy helpers report through callbacks, and any thrown
 * error goes to the error callback. Each countdown call does one step: it either waits a second
 * and decrements the shared counter, or, at zero, starts matching and shows a toast. In AI mode
 * that start builds the aligner and recognizer, records diagnostics and begins observing results;
 * otherwise it starts the scroller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.ToolboxTeleprompterSettings
import com.rennovel.vlogger.android.entity.TeleprompterSettings
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AiAvatarViewModel2.copyContentToTempFile(context: Context, uri: Uri, onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
	try {
		val cache = fileCache
		// Only the last path segment of the resolved name is kept, so a name containing
		// directories still lands directly in cacheDir.
		val fileName = MediaUtils.getFileName(context, uri)?.let { File(it).name }
		// Empty, "." and ".." names are rejected, and then neither callback is invoked.
		if (fileName != null && fileName.isNotEmpty() && fileName != "." && fileName != "..") {
			// onSuccess fires only when copyToFile returns a file. This copy runs on the caller's
			// dispatcher.
			cache.copyToFile(context, uri, File(cache.cacheDir, fileName))?.let { onSuccess.invoke(it) }
		}
	} catch (e: Throwable) {
		onError.invoke(e)
	}
}

suspend fun AiAvatarViewModel2.copyContentToCacheFile(context: Context, uri: Uri, onResult: (result: File) -> Unit, onError: (error: Throwable) -> Unit) {
	try {
		var result = fileCache
		// Unlike the temp-file variant, the copy is moved onto the IO dispatcher.
		var file = withContext(Dispatchers.IO) {
			result.copyContentToCache(context, uri)
		}
		// A null result from the cache invokes neither callback.
		if (file != null) {
			onResult(file)
		}
	} catch (e: Throwable) {
		onError(e)
	}
}

// Counts the countdown down once per second; when it reaches zero, starts following the script.
suspend fun runTeleprompterCountdown(scope: CoroutineScope, activity: Activity, configuration: Configuration, viewModel: TeleprompterViewModel2, featureViewModel: AppFeatureViewModel, currentTime: MutableIntState, inCountdown: State<Boolean>, countUsageState: State<Boolean>) {
	Logger5.debug(logTag, "teleprompter match currentTime : ${currentTime.intValue} inCountdown : ${inCountdown.value}")
	// With the flag off or the scope cancelled, the call returns without touching the counter.
	if (inCountdown.value && scope.isActive) {
		// Starting from 3, successive calls give 2, 1 and 0, and the call after that starts
		// matching. Negative values fall through both branches and do nothing.
		if (currentTime.intValue > 0) {
			delay(1000L)
			currentTime.intValue = currentTime.intValue - 1
		} else if (currentTime.intValue == 0) {
			val context: Context = activity
			val orientation = configuration.orientation
			val countUsage = isCountdownUsageCounted(countUsageState)
			// Usage is counted globally only when counting is enabled and the feature reports the
			// count as available.
			if (countUsage && featureViewModel.isTeleprompterCountFeatureAvailable(AppFeatureType.TelePrompter)) {
				AppFeatureViewModel.incrementOverallTeleprompterCount()
			}
			val tag = TeleprompterViewModel2.TAG
			val aiMode = viewModel.isAiMode()
			// The block yields the toast message. Each early return picks the failure string and
			// skips the remaining setup, including setting matchStatus.
			val messageRes = run {
				if (aiMode && viewModel.isFollowingPaused) {
					Logger5.warn(tag, "Teleprompter: following is paused after a Cantonese re-check fell back; no aligner built")
					return@run R.string.toast_teleprompter_script_match_failed_to_start
				}
				if (viewModel.isAiMode()) {
					val project: Project = viewModel.stateHolder.value?.data
						?: return@run R.string.toast_teleprompter_script_match_failed_to_start
					val aligner = viewModel.audioRecorderHolder
					val audioConfig = viewModel.audioConfig
					val bufferSize = audioConfig.bufferSize
					// Recording is prepared from position 0 at the configured sample rate. On
					// failure no aligner is built.
					if (!aligner.start(0, audioConfig.sampleRate)) {
						Logger5.error(tag, "TeleprompterMatchActivity: prepareAudio failed")
						return@run R.string.toast_teleprompter_script_match_failed_to_start
					}
					val language = viewModel.language.value ?: ProjectLanguage.Default
					val parsedLanguage = AlignerLanguage.parse(viewModel.projectText)
					// A language parsed from the script text wins. Otherwise the project language
					// is used and marked as a fallback, which is only logged.
					val resolved = if (parsedLanguage != null) {
						AlignerLanguageChoice(parsedLanguage, false)
					} else {
						AlignerLanguageChoice(language.toAlignerLanguage(), true)
					}
					if (resolved.isFallback) {
						Logger5.info(tag, "Toolbox launched without an aligner language; reading in the project language")
					}
					val scriptLayout = ScriptLayout(project.scriptItem, language)
					// Without saved settings, the Reverb model is used.
					val modelType = viewModel.teleprompterSettingsState.value?.modelType ?: AsrModelType.Reverb
					val alignerLanguage = resolved.language
					val alignerState = createAligner(scriptLayout, alignerLanguage, viewModel, MatchSource.Toolbox)
					viewModel.alignerState = alignerState
					var recognizer = alignerState.aligner
					recognizer.switchRecognitionModelType(modelType)
					viewModel.recognizer = recognizer
					var modelName = recognizer.modelName
					if (modelName != null) {
						viewModel.matcherDiagnostics.recordModel(AsrAssetManager.modelLabel(modelName))
						// Batch matching counts as active only for a non-Cantonese language with
						// the Reverb model. Diagnostics are skipped when the recognizer has no
						// model name.
						viewModel.matcherDiagnostics.recordMatchStart(matchSource = MatchSource.Toolbox, modelName = modelName, requested = alignerLanguage, isReverbBatchMatchActive = (alignerLanguage != AlignerLanguage.Cantonese) && (modelType == AsrModelType.Reverb), alignerState = alignerState)
					}
					viewModel.updateMatchPosition()
					viewModel.isRecording = false
					// Results are observed in the view model's own scope, so observation is not
					// tied to the countdown's scope.
					viewModel.viewModelScope.launch { viewModel.observeAlignerResults() }
				} else {
					viewModel.updateMatchPosition()
					viewModel.getScroller().start()
				}
				// Both AI and scroll modes reach this point after successful setup.
				viewModel.matchStatus.value = MatchStatus.Matching
				viewModel.mediaClock.start()
				// The reset depends only on countUsage, not on the availability check used above.
				if (countUsage) {
					featureViewModel.resetUsageCount(featureType = AppFeatureType.TelePrompter)
				}
				val scriptId = viewModel.scriptId
				// Settings are recorded only for a known script. Missing saved settings fall back
				// to defaults, and a missing language falls back to the default code.
				if (scriptId != null) {
					val settings = viewModel.savedTeleprompterSettings.value ?: TeleprompterSettings()
					val textSize = settings.textSize
					val mirrored = settings.mirrored
					val isReverb = settings.modelType == AsrModelType.Reverb
					val code = viewModel.language.value?.code ?: ProjectLanguage.Default.code
					viewModel.toolboxTeleprompterSettings = ToolboxTeleprompterSettings(scriptId, textSize, code, mirrored, isReverb, orientation)
				}
				R.string.toast_teleprompter_script_match_start
			}
			Logger5.debug(logTag, "start teleprompter match")
			// The same toast styling is used for both the start and failure messages.
			val toast = ToastMessage()
			toast.messageRes = messageRes
			toast.textColor = context.getColor(R.color.white_50)
			toast.backgroundColor = context.getColor(R.color.secondary_text_color_alpha_100)
			toast.autoDismiss = true
			toast.show(context)
		}
	}
}
