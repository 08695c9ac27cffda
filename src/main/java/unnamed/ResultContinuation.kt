/*
 * Holds the resume state of TemplateRepositoryImpl.fetchProject. invokeSuspend stores the resumed
 * result and sets the sign bit of label, so fetchProject sees a resumption rather than a fresh
 * call. It then re-enters fetchProject with this object, whose url field stays available between
 * resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation(
    @JvmField val owner: TemplateRepositoryImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var url: String? = null

    var value: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.value = value
        label = label or Int.MIN_VALUE
        return owner.fetchProject(null, this)
    }
}
