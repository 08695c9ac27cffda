/*
 * Keeps the state of a suspended ProjectSync.createChildProject call in mutable fields between
 * suspension points, and resumes by calling createChildProject again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProjectSaveContinuation(
    val owner: ProjectSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var input: Any? = null

    var state: Any? = null

    var extra: Any? = null

    var project: Project? = null

    var time: Long = 0

    var flag = false

    var obj: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * Saves the resumed result and sets the sign bit of label, then calls createChildProject with
     * null, 0L and false for the other arguments.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.obj = obj
        label = this.label or Int.MIN_VALUE
        return owner.createChildProject(null, 0L, false, this)
    }
}
