/*
 * Holds resume state for ProjectTaskManager.collectTasks: invokeSuspend stores the result, sets
 * labelBits' sign bit and re-enters collectTasks with this object.
 */
package unnamed

import java.util.ArrayList

/**
 * Continuation state for [ProjectTaskManager.collectTasks].
 */
class ListCollectContinuation(val owner: ProjectTaskManager) {
    var value: Any? = null
    var tasks: ArrayList<*>? = null
    var lastResult: Any? = null
    var labelBits: Int = 0

    fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.collectTasks(this)
    }
}
