/*
 * Hands the URI string from an activity result to a one-shot callback kept in a shared reference,
 * logging whether anything was picked.
 */
package unnamed

import unnamed.Logger5 as ErrorLogger
import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickScriptLambda2(
    private val callbackRef: Ref.ObjectRef<((String?) -> Unit)?>,
    private val result: ActivityResult,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null when the result carries no intent or the intent has no data URI.
        val picked: String? = withContext(Dispatchers.IO) { result.data?.data?.toString() }
        ErrorLogger.log(LogCategory.App, "\uD83D\uDCCA PW: pickScript_result picked=%b", picked != null)
        val callback = callbackRef.element
        // The reference is cleared before the call, so the callback fires at most once; a null
        // callback means it was already used or never set.
        callbackRef.element = null
        if (callback != null) callback.invoke(picked)
    }
}
