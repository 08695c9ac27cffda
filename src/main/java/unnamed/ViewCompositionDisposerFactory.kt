/*
 * Returns a callback for an AbstractComposeView, chosen by whether the view is attached. An
 * attached view gets the result of disposeWhenDestroyed for its lifecycle owner's lifecycle. A
 * detached view gets an attach listener plus a SwitchingLambda3 stored in a shared ref. The
 * returned DisposeCallback holds that ref, so it reads whatever the ref contains when invoked.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.internal.Ref

object ViewCompositionDisposerFactory : ComposeViewCallbackFactory {

    override fun createCallback(view: AbstractComposeView): Function0<Unit>? {
        if (view.isAttachedToWindow) {
            val owner = LifecycleViewUtilsKt.findViewTreeLifecycleOwner(view)
            if (owner != null) {
                return ComposeHelpers6.disposeWhenDestroyed(
                    view,
                    owner.lifecycle
                )
            }
            // An attached view without a lifecycle owner is reported as an illegal state rather
            // than given a callback.
            ExceptionHelpers.failIllegalState("View tree for ${view} has no ViewTreeLifecycleOwner")
            UnknownFieldHandler.raise()
            return null
        }
        val ref = Ref.ObjectRef<Function0<Unit>>()
        val attachListener = CompositionAttachListener(view, ref)
        view.addOnAttachStateChangeListener(attachListener)
        ref.element = SwitchingLambda3(
            view,
            attachListener,
            16.toByte()
        )
        return DisposeCallback(ref)
    }
}
