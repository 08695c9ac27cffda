// Stand-in for DBFlow 5's com.dbflow5.config.FlowLog (shaded into the app as com.cybenia.config).
// DBFlow is served by no registry. Logs through android.util.Log under the tag "FlowLog".
package com.cybenia.config

import android.util.Log

object FlowLog {
    private const val TAG = "FlowLog"

    enum class Level(val priority: Int) { V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR) }

    /**
     * Logs every level; DBFlow's FlowLog skips levels below its set minimum.
     */
    @JvmStatic
    @JvmOverloads
    fun log(level: Level, message: String = "", throwable: Throwable? = null) {
        if (throwable == null) {
            Log.println(level.priority, TAG, message)
        } else {
            Log.println(level.priority, TAG, message + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
