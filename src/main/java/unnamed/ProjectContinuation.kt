/*
 * Carries the suspended state of ProjectSync.syncProject, with a Project slot and a
 * ProjectSyncState slot. invokeSuspend stores the result, sets label's sign bit and calls
 * syncProject again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProjectContinuation(
    val owner: ProjectSync,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: ProjectSyncState? = null
    var result: Result<Any?> = Result.success(null)
    var project: Project? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.syncProject(null, this)
    }
}
