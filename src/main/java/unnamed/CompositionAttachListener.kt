/*
 * Waits until the Compose view is attached, installs it against its view-tree owner's lifecycle,
 * and stores the returned function in the shared ref before removing itself.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.jvm.internal.Ref

class CompositionAttachListener(
    val view              : AbstractComposeView,
    val compositionRef    : Ref.ObjectRef<() -> Unit>) : View.OnAttachStateChangeListener
{
    override fun onViewAttachedToWindow(v: View) {
        // Fails if no lifecycle owner is set on the view tree by attach time.
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: error("View tree for $view has no ViewTreeLifecycleOwner")
        compositionRef.element = installForLifecycle(view, lifecycleOwner.lifecycle)
        // Only needs to run once
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {  }
}
