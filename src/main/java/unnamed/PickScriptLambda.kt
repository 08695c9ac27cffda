/*
 * Logs, then suspends until a script-picking screen gives a result. It stores a
 * ContinuationResumer for the continuation in resultRef, launches SimpleScriptActivity through
 * launcher, and registers ClearObjectRefAction(resultRef) to run on cancellation.
 */
package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.activity.SimpleScriptActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

suspend fun PickScriptLambda(
    resultRef: Ref.ObjectRef<Any?>,
    launcher: OnDetachAction,
    context: ActivityHost
): Any? {
    Logger5.d(LogCategory.App, "📊 PW: pickScript_open")
    return suspendCancellableCoroutine<Any?> { continuation ->
        resultRef.element = ContinuationResumer(continuation)
        val intent = Intent(context, SimpleScriptActivity::class.java)
        launcher.launch(intent)
        continuation.invokeOnCancellation(ClearObjectRefAction(resultRef))
    }
}
