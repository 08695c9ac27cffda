/*
 * Handles three UI callbacks of HostProjectEditFragment, chosen by the kind byte given at
 * construction. Kind 0 takes a clicked View, logs an edit-label event and shows a confirmation
 * dialog for the label that matches the current title. Kind 1 takes a String and sets it as the
 * project title. Any other kind takes a String and launches a ScriptFetchCoroutine in the view
 * model's scope. Every branch returns Unit.
 */
package unnamed

import android.view.View
import com.rennovel.vlogger.android.bi.Event
import kotlin.Unit

class EditLabelHandler(val fragment: HostProjectEditFragment, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // This cast throws ClassCastException when the argument is not a View. The other
                // branches likewise require a String.
                o as View
                val flags = HostProjectEditFragment.DEFAULT_FLAGS
                fragment.projectViewModel.logEvent(Event.EditLabelClick)
                val labels = fragment.projectViewModel.labels.value
                // labelId ends up null when labels has no value yet, or when no label's
                // displayText equals the current titleDataAlias value. The dialog action is still
                // created with that null.
                val selected = labels?.find {
                    it.displayText == fragment.projectViewModel.titleDataAlias.value
                }
                val labelId = selected?.labelId
                val p = ConfirmDialogAction(fragment, labelId, 2)
                // The dialog is shown on the child fragment manager, without a tag.
                FeedbackComposeUi.wrapContent(KeyedComposableLambda(-946970979, p, true)).show(fragment.childFragmentManager, null)
                return Unit
            }
            1 -> {
                val s = o as String
                val flags = HostProjectEditFragment.DEFAULT_FLAGS
                fragment.projectViewModel.setProjectTitle(s)
                return Unit
            }
            else -> {
                val s = o as String
                val flags = HostProjectEditFragment.DEFAULT_FLAGS
                val viewModel = fragment.projectViewModel
                val context = fragment.requireContext()
                // Mask 3 replaces the null context with EmptyCoroutineContext and selects
                // e44.DEFAULT rather than an undispatched start. The fragment's context is
                // captured here and passed to the coroutine.
                CoroutineStarter.startUndispatched(ViewModelSupport.getViewModelScope(viewModel), null, ScriptFetchCoroutine(viewModel, s, context, null, 5), 3)
                return Unit
            }
        }
    }
}
