package unnamed

import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref

class ScriptInvoker(
    val scope: LifecycleHost,
    val resultHolder: Ref.ObjectRef<Any?>
) : ResultCallback5<Any?> {
    override fun onResult(value: Any?) {
        // Any value that is not an ActivityResult throws ClassCastException here.
        val result = value as ActivityResult
        // Starts a new PickScriptLambda2 for each result.
        CoroutineStarter.startUndispatched(
            LifecycleScopes.getLifecycleScope(scope),
            block = PickScriptLambda2(resultHolder, result, null),
        )
    }
}
