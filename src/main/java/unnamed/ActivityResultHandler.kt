package unnamed

import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.activity.result.ActivityResultCallback as ResultCallback5

class ScriptInvoker(
    val scope: LifecycleHost,
    val resultHolder: Ref.ObjectRef<((String?) -> Unit)?>
) : ResultCallback5<Any?> {
    override fun onActivityResult(value: Any?) {
        // Any value that is not an ActivityResult throws ClassCastException here.
        val result = value as ActivityResult
        // Starts a new PickScriptLambda2 for each result.
        scope.lifecycleScope.launch(
            block = { PickScriptLambda2(resultHolder, result)(this) }
        )
    }
}
