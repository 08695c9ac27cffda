/*
 * Routes a dialog button click to one of four actions, chosen by the byte code given at
 * construction. The two untyped constructor arguments are cast to whatever that code expects. Code
 * 0 opens a confirmation tip dialog that is given the callback, code 1 starts a view model task
 * for a script entry, and code 2 recaptures and restores the record controls. Any other code
 * forwards to the track selection dialog builder. A code paired with the wrong argument types
 * fails with ClassCastException only when the button is clicked.
 */
package unnamed

import android.content.DialogInterface
import androidx.fragment.app.u
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.view.control.ScriptSettingsView
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class DialogClickListener2(
    private val field: Any,
    private val param: Any,
    private val num: Byte
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any value other than 0, 1 and 2, including negatives, falls through to the else branch.
        when (num.toInt()) {
            0 -> {
                val context = field as u
                val onConfirm = param as () -> Unit
                DialogHelper.createTipDialog()
                    .apply {
                        titleRes = R.string.delete_all_scripts_title
                        messageRes = R.string.delete_all_scripts_message
                        // The confirm callback is passed on with code 4 as the nested dialog's
                        // positive button listener.
                        positiveListener = DialogClickListener3(onConfirm, 4)
                        cancelable = true
                        themeRes = R.style.ThemeOverlay_VLogger_AlertDialog
                    }
                    .build()
                    .show(context, null)
            }
            1 -> {
                // The project list view model supplies both the coroutine scope and the target of
                // the task.
                val fragment = field as MyProjectsFragment
                val projectEntry = param as ScriptEntry
                val viewModel = fragment.projectListViewModel
                val scope = ViewModelSupport.getViewModelScope(viewModel)
                val dispatcher = ThemeDefaults2.current
                
                CoroutineStarter.startUndispatched(
                    scope,
                    IoDispatcher2.dispatcher,
                    MultiTaskSuspendLambda(viewModel, projectEntry, null, 20),
                    2
                )
            }
            2 -> {
                val fragment = field as CameraRecordFragment
                val callbackFlow = param as TaskDispatcher
                // Recapture and the callback run first; the bottom bar is restored only if a
                // script settings listener is set.
                fragment.recapture()
                callbackFlow.invoke()
                
                val binding = fragment.getBinding()
                (binding.scriptSettingsView as ScriptSettingsView).scriptSettingsListener?.let {
                    // Any other listener implementation makes this cast throw.
                    val binder = it as FontSettingChangeHandler
                    val host = binder.host
                    host.showBottomControl(host.getBinding().recordBottomBar as RecordBottomBarView)
                    host.getScriptViewModel().onScriptSettingsChanged()
                    host.refreshControls()
                }
            }
            else -> {
                TrackSelectionDialogBuilder.b(
                    field as TrackSelectionDialogBuilder,
                    param as TrackSelectionView,
                    dialog,
                    which
                )
            }
        }
    }
}
