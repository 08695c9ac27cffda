/*
 * Helpers for the Cantonese flow of the camera teleprompter. recheckCantonese turns a re-check
 * event into a rebuild, a pause or a mode switch of the script matcher's aligner.
 * launchCantoneseDownload opens the model initialization activity for a result and suspends until
 * the result arrives or the caller is cancelled. classifyText forwards to the classification
 * helper. The matcher's paused flag records that its alignerHandle was already released, so each
 * branch releases a handle only while paused is false.
 */
package unnamed

import android.content.Intent
import android.view.textclassifier.TextClassifier
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity
import com.rennovel.vlogger.android.entity.TeleprompterMode
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CantoneseAlignerCoroutine {

	// 重新检测剧本是否为粤语
	suspend fun recheckCantonese(
		activity: FragmentActivity, projectId: Long,
		dialect: Dialect, fragment: CameraRecordFragment
	) {
		val helper = TeleprompterPromptHelper.instance
		val event = helper.createEntryFlow(activity, FlowSource.Camera, projectId)
			.recheckCantonese(projectId, true, dialect)
		val m = fragment.scriptViewModel
		// FollowAlignerKey may rebuild, AiState pauses following, NonAiModeEvent switches mode
		// further down, and any other event throws.
		if (event is FollowAlignerKey) {
			val m2 = m.matcher
			val aligner = event.alignerLanguage
			val project = m2.project
			// 只有在暂停或对齐语言变化时才重建对齐器
			if (project != null && (m2.paused || aligner != m2.matchLanguage)) {
				Logger.logf(LogCategory.Camera,
					"rebuild the camera aligner: %s -> %s", m2.matchLanguage, aligner
				)
				// The old handle, unless a pause already released it, is released before buildAligner
				// replaces it. Clearing paused lets the fallback branch below pause this new aligner later.
				if (!m2.paused) m2.alignerHandle?.release()
				m2.paused = false
				m2.buildAligner(project, aligner)
				m2.startAligner()
			}
			// Publishes the matcher's session even when no rebuild happened.
			m.mutableState.value = m.matcher.matchSession
		} else if (event != NonAiModeEvent) {
			if (event != AiState) {
				throw NoWhenBranchMatchedException()
			}
			val m2 = m.matcher
			if (!m2.paused) {
				Logger.log(LogCategory.Camera,
					"camera following paused after a Cantonese re-check fell back"
				)
				m2.alignerHandle?.release()
				m2.paused = true
			}
		}
		if (event == NonAiModeEvent) {
			fragment.binding.scriptSettingsView.setModeWithoutAsking(TeleprompterMode.MODE_NON_AI)
		}
	}

	// 发起粤语下载
	suspend fun launchCantoneseDownload(
		activity: FragmentActivity,
		entry: EntryPoint, projectId: Long,
		alignerLanguage: AlignerLanguage
	): ActivityResult? = suspendCancellableCoroutine { continuation ->
		val contract = PickerContract(6)
		// A random key keeps each call's registration separate in the registry.
		val key = "cantonese-download-" + UUID.randomUUID()
		// lateinit lets the result callback unregister the launcher that register is still
		// creating.
		lateinit var launcher: ActivityResultLauncher<Intent>
		launcher = activity.activityResultRegistry.register(
			key, contract
		) { result ->
			launcher.unregister()
			continuation.resume(result)
		}
		// Cancellation unregisters too, so the registration does not outlive the cancelled
		// coroutine.
		continuation.invokeOnCancellation { launcher.unregister() }
		val intent = Intent(activity, AiModelInitializationActivity::class.java)
			.putExtra("extra_entry", entry.toString())
			.putExtra("extra_project_id", projectId)
			.putExtra("extra_aligner_language", alignerLanguage.name)
			.putExtra("extra_result_mode", true)
		launcher.launch(intent)
	}

	// 使用 TextClassifier 处理文本
	suspend fun classifyText(
		classifier: TextClassifier,
		helper: TextClassificationHelper,
		projectId: Long, sequence: CharSequence
	) {
		helper.classifyText(sequence, projectId, classifier)
	}
}
