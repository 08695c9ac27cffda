/*
 * Routes broadcast intents to stored callbacks, with the variant byte choosing how an intent is
 * read. Variant 0 handles the teleprompter close and load actions, variant 1 turns battery and
 * configuration-change broadcasts into integer callbacks, and any other value looks at the
 * intent's data URI. The two callback fields are untyped and are cast at call time to the arity
 * the variant expects, so the callbacks given to the constructor must fit the variant passed with
 * them or the cast throws.
 */
package unnamed

import unnamed.Logger5 as Logger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.google.android.gms.common.api.internal.zabw

class HoverBroadcastReceiver : BroadcastReceiver {
    val variant: Byte
    var teleprompterLoadCallback: Any? = null
    val teleprompterCloseCallback: Any?

    constructor(playServicesListener: zabw) : super() {
        // The zabw constructor always selects the data-URI branch.
        variant = 2
        teleprompterCloseCallback = playServicesListener
    }

    constructor(teleprompterLoadCallback: Function<*>, teleprompterCloseCallback: Function<*>, variant: Byte) : super() {
        this.variant = variant
        this.teleprompterLoadCallback = teleprompterLoadCallback
        this.teleprompterCloseCallback = teleprompterCloseCallback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (variant.toInt()) {
            0 -> {
                // In variant 0 a null intent throws a NullPointerException at this point.
                when (intent!!.action) {
                    "action.hover.teleprompter.close" -> {
                        (teleprompterCloseCallback as Function0<*>).invoke()
                    }

                    "action.hover.teleprompter.load" -> {
                        // A missing extra reads as 0, and the check below drops zero or negative
                        // IDs, so the load callback never fires without a positive project_id.
                        val projectId = intent.getLongExtra("project_id", 0L)
                        if (projectId > 0L) {
                            val alignerLanguageTag = intent.getStringExtra("aligner_language")
                            (teleprompterLoadCallback as Function2<Long, Any?, *>).invoke(
                                projectId,
                                AlignerLanguage.parse(alignerLanguageTag)
                            )
                        }
                    }
                }
            }
            1 -> {
                if (intent != null && intent.action == "android.intent.action.BATTERY_CHANGED") {
                    // The extra is in tenths of a degree Celsius, and integer division truncates,
                    // so 357 becomes 35.
                    val temperature = intent.getIntExtra("temperature", 0) / 10
                    Logger.log(LogCategory.Hover, "on battery changed temperature: $temperature")
                    (teleprompterLoadCallback as Function1<Int, *>).invoke(temperature)
                }
                // This is checked independently of the battery branch, but an intent carries one
                // action, so at most one callback runs per broadcast.
                if (intent != null && intent.action == "android.intent.action.CONFIGURATION_CHANGED") {
                    // A null context, a missing window service or an absent display leaves
                    // rotation null, and the callback then receives 0.
                    val display = (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
                    val rotation = display?.rotation
                    Logger.log(LogCategory.Hover, "on configuration changed orientation: $rotation")
                    (teleprompterCloseCallback as Function1<Int, *>).invoke(rotation ?: 0)
                }
            }
            else -> {
                val uri = intent!!.data
                if ("com.google.android.gms" == uri?.schemeSpecificPart) {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        const val kindTag: Int = 0
    }
}
