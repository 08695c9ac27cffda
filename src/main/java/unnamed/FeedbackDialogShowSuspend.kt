/*
 * Decides whether to show a feedback dialog for the current item, and keeps a per-item history in
 * settings. run picks a settings key from variant and loads the JSON list of items already shown.
 * It stops if the item is in that list or the list already holds three. Otherwise it waits one
 * second, writes the extended list back and sets visibleState to true. parseHistory returns null
 * when decoding fails, so a damaged history is treated as empty.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.util.Constant.Key
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class FeedbackDialogShowSuspend(
    private val inputState: MutableState<String?>,
    private val visibleState: MutableState<Boolean>,
    private val variant: Byte,
) {
    suspend fun run() {
        // A variant of 0 uses the talking-photo key; any other byte value uses the sales-video
        // key.
        val key = if (variant == 0.toByte())
            Key.TALKING_PHOTO_FEEDBACK_DIALOG_SHOWN
        else
            Key.SALES_VIDEO_FEEDBACK_DIALOG_SHOWN

        // With no current item, the function returns before reading settings, and the dialog stays
        // hidden.
        val current = inputState.value ?: return

        val stored = SettingsStore.getMmkvValue(key, "")

        // Items the dialog was already shown for, stored as a JSON list
        val shown: List<String> = if (stored.isNotEmpty()) {
            // A history that fails to parse becomes empty. The dialog can then show again, and the
            // bad value is overwritten below.
            parseHistory(stored) ?: emptyList()
        } else {
            emptyList()
        }

        // Show once per item and at most three times in total
        if (shown.contains(current) || shown.size >= 3) return

        // If the coroutine is cancelled during this delay, nothing is stored and the dialog is not
        // shown.
        delay(1000L)

        val list = shown.toMutableList()
        list.add(current)

        val encoded: String? = try {
            JsonHolder.json.encodeToString(ListSerializer(String.serializer()), list)
        } catch (e: SerializationException) {
            SerializationLog.logSerializationFailure(
                "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            SerializationLog.logArgumentFailure(
                "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
            )
            null
        }
        // If encoding fails, the history is not saved but the dialog still shows, so the same item
        // can trigger it again.
        if (encoded != null) {
            SettingsStore.putMmkvValue(key, encoded)
        }

        visibleState.value = true

        // The analytics event is logged only for variant 0.
        if (variant == 0.toByte()) {
            AnalyticsLogger.log(Event.TalkingPhotoFeedbackPopupShow)
        }
    }

    /**
     * Decodes the stored JSON list of strings, logs any serialization or argument failure together
     * with the raw text, and returns null.
     */
    private fun parseHistory(stored: String): List<String>? =
        try {
            JsonHolder.json.decodeFromString(ListSerializer(String.serializer()), stored)
        } catch (e: SerializationException) {
            LogUtils.logSerializationFailure(
                LogUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", stored, " <<: "),
                e,
                LogTag.Util,
            )
            null
        } catch (e: IllegalArgumentException) {
            LogUtils.logArgumentFailure(
                LogUtils.buildMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", stored, " <<: "),
                e,
                LogTag.Util,
            )
            null
        }
}
