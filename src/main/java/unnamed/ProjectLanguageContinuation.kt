/*
 * Continuation for AiAssetManager.awaitAsrModels that holds the fields saved across suspension.
 * When resumed, it stores the result, sets the sign bit of label and calls awaitAsrModels again
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProjectLanguageContinuation(
    private val owner: AiAssetManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var state: ContextHolder2? = null

    var language: ProjectLanguage? = null

    var startTime: Long = 0

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.Companion.MIN_VALUE
        return owner.awaitAsrModels(null, null, this)
    }
}
