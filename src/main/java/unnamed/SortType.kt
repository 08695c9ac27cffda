/*
 * A sort key for hot script search. options lists the three accepted values, and logSortSelection
 * reports a chosen key to analytics.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.HotScriptSearchSwitchfeedback

data class SortType(val value: String) {
    companion object {
        val options = listOf(
            SortType("created_at"),
            SortType("hotness"),
            SortType("score")
        )

        fun logSortSelection(value: String) {
            // Maps each key to the label sent in the event; for example, hotness becomes Heat.
            val sort = when (value) {
                "hotness" -> "Heat"
                "score" -> "Relevance"
                "created_at" -> "New"
                else -> TODO("not implemented")
            }
            // The same feedback event goes to both AnalyticsLogger and EventTracker.
            val feedback = HotScriptSearchSwitchfeedback(sort)
            AnalyticsLogger.logEvent(feedback)
            EventTracker.track(feedback, HotScriptSearchSwitchfeedback::class.java)
        }

    }
}
