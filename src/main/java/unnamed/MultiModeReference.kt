/*
 * Sends a three-argument call to one of several behaviours chosen by the mode byte. Each mode
 * casts the untyped receiver and arguments to the types it expects, so a wrong type fails at the
 * cast with ClassCastException. Modes 2 and 3 do the same thing, and any mode above 3 starts a
 * prohibited-word action.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import com.rennovel.vlogger.android.prohibitedword.ProhibitedWordHomeActivity
import kotlin.coroutines.Continuation

internal class MultiModeReference(
    private val mode: Byte,
    private val receiver: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val receiver = receiver as CopyQuotaManager
                // Returns null without fetching when no quota fetcher is set. Otherwise it returns
                // the fetcher's own result, which may be a suspension marker.
                return receiver.quotaFetcher?.fetch(p1 as String, p2 as QuotaQuery, p3 as Continuation<Any?>)
            }
            1 -> {
                val view = receiver as AndroidComposeView
                return when (p1) {
                    // Only a null first argument is handled; any other value goes to the
                    // class-cast thrower.
                    null -> {
                        val size = (p2 as cbc).a
                        val drawDecoration = p3 as (Any?) -> Any?
                        val resources = view.context.resources
                        m51.a.a(
                            view,
                            null,
                            zt3(rm4(resources.displayMetrics.density, resources.configuration.fontScale), size, drawDecoration)
                        )
                    }
                    else -> {
                        ErrorThrowers.throwClassCast()
                        null
                    }
                }
            }
            2 -> {
                (receiver as TemplatePanelViewModel).onScrollFinished((p2 as Number).toLong(), (p3 as Number).toInt(), p1 as String)
                return Unit
            }
            3 -> {
                (receiver as TemplatePanelViewModel).onScrollFinished((p2 as Number).toLong(), (p3 as Number).toInt(), p1 as String)
                return Unit
            }
            else -> {
                val receiver = receiver as ProhibitedWordHomeActivity
                // The second and first arguments build a mode 9 suspend action. fp2.d runs it with
                // xh4.b and the caller's continuation.
                return fp2.d(
                    xh4.b,
                    MultiModeSuspendAction(p2 as String, receiver, p1 as ProhibitedWordEntry, null, 9.toByte()),
                    p3 as Continuation<Any?>
                )
            }
        }
    }
}
