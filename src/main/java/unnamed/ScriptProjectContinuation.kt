/*
 * Carries the local variables of ExportViewModel.collectAvatarAudio across suspensions: the
 * project, the item list with its iterator and current item, a dialog and three counters; resuming
 * calls collectAvatarAudio again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScriptProjectContinuation(
    val owner: ExportViewModel,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var project: Project? = null
    var items: List<Any?>? = null
    var currentItem: Any? = null
    var iterator: Iterator<Any?>? = null
    var stateValue: Any? = null
    var dialog: ScriptDialog? = null
    var index: Int = 0
    var count: Int = 0
    var total: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(input: Result<Any?>): Any? {
        // result receives the outcome of the awaited call before control re-enters
        // collectAvatarAudio.
        this.result = input.value
        label = label or Int.MIN_VALUE
        val logger = ExportViewModel.logger
        return owner.collectAvatarAudio(null, null, this)
    }
}
