/*
 * Acts as a one-argument callback whose branch is picked by the type byte fixed at construction,
 * always applying the same captured text to the argument. Five of the eight branches hand the text
 * to a ResultCallback6; the others copy a subtitle segment, test a template id, or record an
 * analytics visit. Each branch casts the argument to the type it expects, so the wrong kind throws
 * ClassCastException.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalPageVisit

class ActionDispatcher6(val text: String, val type: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Byte converts with its sign kept, so a negative type falls through to the else branch.
        val ordinal = type.toInt()

        when(ordinal) {
            0 -> {
                CallbackHelper.deliver(obj as ResultCallback6, text)
                return Unit
            }
            1 -> {
                CallbackHelper.deliver(obj as ResultCallback6, text)
                return Unit
            }
            2 -> {
                val callback = obj as ResultCallback6
                CallbackHelper.deliver(callback, text)
                CallbackHelper.deliverCode(callback, 5)
                return Unit
            }
            3 -> {
                val callback = obj as ResultCallback6
                CallbackHelper.deliver(callback, text)
                CallbackHelper.deliverCode(callback, 5)
                return Unit
            }
            4 -> {
                val segment = obj as SubtitleSegment
                // take(50) cuts a 70-character text to its first 50; the flag argument is true
                // when either segment flag is set.
                return SubtitleSegment.copyWithMask(
                    segment, text.take(50), 0L, 0L, false, null, null, null, null, null, false,
                    segment.primaryFlag || segment.secondaryFlag, null, 12285
                )
            }
            5 -> {
                val highlightTemplate = obj as HighlightStyleTemplate
                // This branch returns a Boolean match result rather than Unit.
                return highlightTemplate.templateId == text
            }
            6 -> {
                obj as ComposeScope
                val visit = AIRemovalPageVisit(text)
                AnalyticsLogger.logVisit(visit)
                // The same visit object is sent to both the logger and the tracker.
                EventTracker.track(visit, AIRemovalPageVisit::class.java)
                return ActionResult(8)
            }
            else -> {
                CallbackHelper.deliver(obj as ResultCallback6, text)
                return Unit
            }
        }
    }
}
