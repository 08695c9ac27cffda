/*
 * Runs the teleprompter's Cantonese prompt and builds its entry flow bindings.
 * askCantoneseConfirmation suspends on a tip dialog until the first answer arrives. launchPrompt
 * finds the FragmentActivity behind a context and passes it to launchPrepared on the main
 * dispatcher. isAiModeOrUnset reads the stored prompt settings from JSON. The two flow builders
 * share the lazily cast prompt policy and loadEntryProject.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

object TeleprompterPromptHelper {

    /**
     * The cast runs on first access, so a policy of another type throws ClassCastException there
     * rather than at object creation; both flow builders pass this one instance as prompt and
     * createCaptcha.
     */
    private val prompt by lazy {
        getCantoneseAudioPolicy() as CantoneseConversionPolicy
    }

    /**
     * Shows the Cantonese prompt dialog and suspends until the user answers or dismisses it.
     * Only the first answer is delivered.
     */
    suspend fun askCantoneseConfirmation(activity: FragmentActivity): Answer {
        return suspendCancellableCoroutine { cont ->
            var resolved = false
            fun deliver(result: Answer) {
                if (!resolved) {
                    resolved = true
                    // The isActive check skips resuming when the awaiting coroutine has already
                    // been cancelled or completed.
                    if (cont.isActive) cont.resume(result)
                }
            }
            DialogHelper.createTipDialog().apply {
                titleRes = R.string.teleprompter_cantonese_prompt_title
                contentRes = R.string.teleprompter_cantonese_prompt_body
                positiveRes = R.string.teleprompter_cantonese_prompt_confirm
                negativeRes = R.string.teleprompter_cantonese_prompt_keep_mandarin
                onPositiveClick = { deliver(Answer.TELEPROMPTER_POSITIVE) }
                onNegativeClick = { deliver(Answer.TELEPROMPTER_NEGATIVE) }
                // Closing the dialog without pressing either button yields TELEPROMPTER_DECLINED.
                onDismiss = { deliver(Answer.TELEPROMPTER_DECLINED) }
                isCancelable = true
            }.build().show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Looks up the FragmentActivity behind [context], if any, and runs the prompt flow
     * for it on the main thread.
     */
    fun launchPrompt(
        context: Context,
        delayMillis: Long,
        onlyOnVisible: Boolean,
        block: (FragmentActivity?) -> Unit,
    ) {
        var current: Context = context
        var activity: FragmentActivity? = null
        // Unwraps ContextWrapper layers through baseContext until a FragmentActivity is found; a
        // context that is not a wrapper ends the search with activity still null.
        while (current is ContextWrapper) {
            if (current is FragmentActivity) {
                activity = current
                break
            }
            current = current.baseContext
        }
        // Copies the var into a val so the coroutine captures a fixed value; host may be null and
        // is passed on as is.
        val host = activity
        // Returns at once without waiting; the prompt flow runs later on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            launchPrepared(host, delayMillis, onlyOnVisible, block)
        }
    }

    /** Returns true when the stored teleprompter mode is unset or AI. */
    fun isAiModeOrUnset(): Boolean {
        val json: String = SettingsStore.get("scriptPromptSettingsSharePreferenceKey", "")
        // An empty stored string means nothing was saved and gives null settings, the same outcome
        // as a decode failure below.
        val settings: ScriptPromptSettings? = if (json.isNotEmpty()) {
            try {
                // The nullable serializer lets a stored JSON null decode to null instead of
                // throwing.
                AppJson.json.decodeFromString(ScriptPromptSettings.serializer().nullable, json)
            } catch (e: SerializationException) {
                LogUtils.logSerializationError(
                    "Failed to deserialize ${ScriptPromptSettings::class.java} object from JSON >> $json <<: ",
                    e,
                    LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                LogUtils.logArgumentError(
                    "Failed to deserialize ${ScriptPromptSettings::class.java} object from JSON >> $json <<: ",
                    e,
                    LogCategory.Util
                )
                null
            }
        } else {
            null
        }
        val mode = settings?.fontSettings?.mode
        // A missing record, an unreadable record or a record without a mode all count as unset, so
        // "" gives true, and so does any decode error.
        return mode == null || mode == TeleprompterMode.MODE_AI
    }

    /**
     * Moves the project load onto the IO dispatcher, so callers on the main thread can suspend on
     * it.
     */
    suspend fun loadEntryProject(projectId: Long) =
        withContext(Dispatchers.IO) { Logger3.getInstance().loadProject(projectId) }

    fun createEntryFlow(
        activity: FragmentActivity,
        entrySource: MatchSource,
        projectId: Long
    ): CloudSpaceDialogBinding {
        // Maps the entry source to the teleprompter mode, for example MatchSource.Hover to
        // EntryMode.Hover; any other source throws NoWhenBranchMatchedException.
        val teleprompterEntry = when (entrySource) {
            MatchSource.Standalone -> EntryMode.Standalone
            MatchSource.Hover -> EntryMode.Hover
            MatchSource.Camera -> EntryMode.Camera
            else -> throw NoWhenBranchMatchedException()
        }
        // The resolver's last argument suspends until the activity is resumed, and the Cantonese
        // aligner is tied to this activity, mode and project.
        return CloudSpaceDialogBinding(
            prompt = CantoneseEntryResolver(prompt, { getLrcPublishUseCase() }, ::loadEntryProject) { activity.awaitResumed() },
            createCaptcha = prompt,
            createPendingResponse = { getFailureReasonResolver() },
            subscribe = ::loadEntryProject,
            applyConverters = HoverEntryPoint(entrySource),
            applyConverter = CantoneseAlignerCoroutine(activity, teleprompterEntry, projectId)
        )
    }

    // Builds the entry flow used from the toolbox, which has no hosting activity
    fun createToolboxFlow(): CloudSpaceDialogBinding {
        // Same wiring as createEntryFlow, except the resolver gets null where the activity wait
        // would go, and the binding uses the toolbox entry point and a background task coroutine.
        return CloudSpaceDialogBinding(
            prompt = CantoneseEntryResolver(prompt, { getLrcPublishUseCase() }, ::loadEntryProject, null),
            createCaptcha = prompt,
            createPendingResponse = { getFailureReasonResolver() },
            subscribe = ::loadEntryProject,
            applyConverters = ToolboxEntryPoint(),
            applyConverter = BackgroundTaskCoroutine()
        )
    }

}
