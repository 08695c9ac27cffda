/*
 * Each instance runs one action of the speech-to-text screen on click, reading the activity's
 * binding, view model and resultText. Kind 0 launches an extraction request in the view model's
 * scope; kinds 1 to 4 clear the input or open a dialog, call the back-press dispatcher, copy the
 * result, or hand it off; any other kind offers a create-project dialog. Kind 0 and the last
 * branch send a session event to both AnalyticsLogger and BiEventReporter.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.bi.TextExtractSettings

// Click handler of the speech-to-text screen; kind selects which action it performs.
class SpeechToTextActions(
    @JvmField val activity: SpeechToTextActivity,
    @JvmField val kind: Byte,
) : Function1<View, Unit> {

    /**
     * The text argument is ignored; this constructor always gives kind 4.
     */
    constructor(activity: SpeechToTextActivity, text: String) : this(activity, 4)

    override fun invoke(view: View) {
        when (kind.toInt()) {
            0 -> {
                // The loading dialog is shown before any request work starts.
                activity.loadingDialog.show(activity.supportFragmentManager, null)
                val session = EventSessions.withSession(Event.StartLinkToCopy)
                AnalyticsLogger.log(session)
                BiEventReporter.sendEvent(session, EventWithSession::class.java)
                val viewModel = activity.viewModel
                // Trimmed input is what settings and SuspendTask receive, e.g. "  hi \n" becomes
                // "hi".
                val text = (activity.binding.contentInput as EditText).text.trim().toString()
                val source = activity.extractSource
                // Stamped before the coroutine is launched, so it precedes any work the task does.
                viewModel.extractStartTime = System.currentTimeMillis()
                // The same requestId goes into settings and into SuspendTask.
                val requestId = FileNameGenerator.generate()
                val settings = TextExtractSettings(
                    source = ExtractSources.describe(source),
                    text = text,
                    requestId = requestId,
                )
                CoroutineLaunch.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    SuspendTask(source, viewModel, settings, text, requestId, null, 7),
                    3,
                )
            }
            1 -> {
                val text: CharSequence = (activity.binding.contentInput as EditText).text
                // Untrimmed length: whitespace-only input counts as non-empty and is cleared
                // rather than opening the dialog.
                if (text.length > 0) {
                    (activity.binding.contentInput as EditText).setText("")
                } else {
                    FragmentDialogs.show(activity.supportFragmentManager, ActivityAction(3, activity))
                }
            }
            2 -> {
                activity.onBackPressedDispatcher.d()
            }
            3 -> {
                val text = activity.resultText
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                // Clip label is "text"; the success toast follows unconditionally.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                val toast = ToastBuilder()
                toast.messageRes = R.string.general_copy_success
                toast.show(activity)
            }
            4 -> {
                // Either hand the text back to the caller or open the AI copy screen with it.
                if (activity.intent.getBooleanExtra("returnText", false)) {
                    // The text returns under resultExtractedText with result code -1, and finish
                    // closes the screen so the caller receives it.
                    activity.setResult(-1, Intent().putExtra("resultExtractedText", activity.resultText))
                    activity.finish()
                } else {
                    AppNavigator.startAiCopy(activity, 4, activity.resultText)
                }
            }
            else -> {
                val text = activity.resultText
                // Sent before TextRules.isUsable, so the event is logged even when no dialog
                // appears.
                val session = EventSessions.withSession(Event.CreateProjectFromCopyExtract)
                AnalyticsLogger.log(session)
                BiEventReporter.sendEvent(session, EventWithSession::class.java)
                if (TextRules.isUsable(text)) {
                    // One action is shared by all three cards; only the index 0, 1 or 2 given to
                    // DialogOptionAction tells the choices apart.
                    val action = ActivityTextAction(activity, text, 6)
                    val dialog = BottomDialog(activity)
                    val dialogBinding = CreateProjectDialogBinding.inflate(activity.layoutInflater)
                    dialog.setContentView(dialogBinding.root as LinearLayout)
                    (dialogBinding.firstCard as MaterialCardView).setOnClickListener(
                        ClickListenerAdapter(DialogOptionAction(action, dialog, 0))
                    )
                    (dialogBinding.secondCard as MaterialCardView).setOnClickListener(
                        ClickListenerAdapter(DialogOptionAction(action, dialog, 1))
                    )
                    (dialogBinding.thirdCard as MaterialCardView).setOnClickListener(
                        ClickListenerAdapter(DialogOptionAction(action, dialog, 2))
                    )
                    // Shown only for usable text; unusable text leaves the click with no visible
                    // effect.
                    dialog.show()
                }
            }
        }
    }
}
