/*
 * Continuation that re-enters ProjectViewModel2.uploadTemporaryProject with itself on resumption,
 * keeping a Project across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProjectSuspendContinuation2(
    val owner: ProjectViewModel2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var project: Project? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result's raw value, so a failure is kept here and not thrown.
        this.result = result.value
        state = state or Int.MIN_VALUE
        return owner.uploadTemporaryProject(this)
    }
}
