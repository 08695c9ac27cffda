/*
 * Hands an activity result to a coroutine: onActivityResult runs PickScriptLambda2 with the shared
 * resultHolder in the owner's lifecycleScope, so the work is cancelled with that lifecycle.
 */
package unnamed

import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultCallback

class ScriptInvoker(
    val scope: LifecycleOwner,
    val resultHolder: Ref.ObjectRef<((String?) -> Unit)?>
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        // A value that is not an ActivityResult throws ClassCastException here.
        val result = value as ActivityResult
        scope.lifecycleScope.launch(
            block = { PickScriptLambda2(resultHolder, result)(this) }
        )
    }
}
